package com.brinotor.game.aidl;

import com.brinotor.game.aidl.IAppListener;

// Served by the game process (org.cocos2dx.javascript.GameServer, action com.brinotor.game.aidlserver.Game) to the app.
interface IAppAidlInterface {
    void setGameInfo(int roomNo, String lanIp, int lanPort, String role, long nowTime, String room1, String room2);
    void setP1Data(int p_num, String p_type, String p_name, String p_other);
    void setP2Data(int p_num, String p_type, String p_name, String p_other);
    void setRoomInfo(String roomNo, int tot, boolean roomStatus);
    void setMovePlaneConfig(int type0, int type1, int type2, int type3, int type4);
    void connectGSensor(int pId);
    void breakGSensor(int pId);
    void terminationGame();
    void moveP1Game(int money, int win, int poseX, int poseY, int type, int speed, int cancleSkill, int direction, int destroySkill);
    void moveP2Game(int money, int win, int poseX, int poseY, int type, int speed, int cancleSkill, int direction, int destroySkill);
    void movePlaneGame(int pId, int type, int poseX, int poseY, int direction, int isShowTag);
    void actionOperation(int p_num, float p_type, float p_name, int p_other, float roomNo, float tot, float roomStatus, int id_status, int is_kill, float auto_plain_number);
    void openSkill();
    void planGameAction(int id, int isRight);
    void registerListener(IAppListener listener);
    void destroy();
    void unregisterListener(IAppListener listener);
    void getVKeyboardNum(int p_num);
}
