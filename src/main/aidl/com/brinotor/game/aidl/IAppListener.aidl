package com.brinotor.game.aidl;

// The game process's callback for the app: registered with IAppAidlInterface (it carries no calls yet).
interface IAppListener {
}
