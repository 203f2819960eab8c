package com.brinotor.game.aidl;

// The app's callback for the game process: registered with IGameAidlInterface (it carries no calls yet).
interface IGameListener {
}
