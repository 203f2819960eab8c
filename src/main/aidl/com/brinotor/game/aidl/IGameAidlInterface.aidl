package com.brinotor.game.aidl;

import com.brinotor.game.aidl.IGameListener;

// Served by the app (com.daltelor.game.AppServer, action com.brinotor.game.aidlserver.App) to the game process.
interface IGameAidlInterface {
    void closeGame();
    void establishGame(int gameId, int raceId);
    void initP1Info();
    void disconnectP1();
    void disconnectP2();
    void cancelGame();
    void openGSensor(int actionType);
    void closeGSensor(int actionType);
    void collectionType(int actionType);
    void registerListener(IGameListener listener);
    void unregisterListener(IGameListener listener);
    void startCallTo(int toUid);
    void hangup();
    void setCallMuted(boolean ismuted);
    void setCallSpeakerEnabled(boolean enabled);
    String getGameInfo();
    void jsVirtualKeys(int keys);
}
