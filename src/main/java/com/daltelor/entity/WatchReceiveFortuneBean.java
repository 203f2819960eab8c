/*
 * Describes a red packet as seen by a receiving user: whether it is shown, whether it has been
 * received or used, and when it expires. It also holds three nested groups for the sender, the
 * packet's location and its amounts. The outer object only stores references, so each nested
 * object is null until set. Because the nested types are inner classes, each one is tied to an
 * outer instance.
 */
package com.daltelor.entity;

public class WatchReceiveFortuneBean {

    private boolean redPacketStatus; //红包是否展示，需要是否领取判断
    private boolean isReceive; //是否已经领取
    /**
     * This is a long timestamp, and nothing in this class compares it with any clock.
     */
    private long expiredTime;
    private UserData userData;
    private RedPacketAddrData redPacketAddrData;
    private RedPacketReviceData redPacketReviceData;
    /**
     * The getter is named isIs_use because the field name already carries the is_ prefix.
     */
    private boolean is_use; //是否使用过红包

    public boolean isRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(boolean redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    /**
     * The field isReceive is read by isReceive() and written by setReceive, with no "is" in the
     * setter name.
     */
    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public RedPacketAddrData getRedPacketAddrData() {
        return redPacketAddrData;
    }

    public void setRedPacketAddrData(RedPacketAddrData redPacketAddrData) {
        this.redPacketAddrData = redPacketAddrData;
    }

    public RedPacketReviceData getRedPacketReviceData() {
        return redPacketReviceData;
    }

    public void setRedPacketReviceData(RedPacketReviceData redPacketReviceData) {
        this.redPacketReviceData = redPacketReviceData;
    }

    public boolean isIs_use() {
        return is_use;
    }

    public void setIs_use(boolean is_use) {
        this.is_use = is_use;
    }

    /**
     * This is a non-static inner class, so constructing one needs an enclosing instance, as in
     * outer.new UserData(), and each instance keeps a reference to that outer object.
     */
    public class UserData {

        private int gender;
        private int uid;
        private String nickname;
        private String img;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * This also needs an enclosing instance to be created, and it keeps its coordinates as
     * strings, like SendRedPacketBean does.
     */
    public class RedPacketAddrData {

        private String redPacketAddr;
        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getRedPacketAddr() {
            return redPacketAddr;
        }

        public void setRedPacketAddr(String redPacketAddr) {
            this.redPacketAddr = redPacketAddr;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Counts and amounts are independent ints, and nothing here keeps the remaining count or money
     * consistent with the totals. A caller that changes one field must update the related fields
     * itself.
     */
    public class RedPacketReviceData {
        private int redPacketLaveNum; //剩余个数
        private int redPacketNum; //总个数
        private int redPacketMoney; //红包总金额
        private int receiveMoney; //领取金额
        private int redPacketLaveMoney;//剩余金额

        public int getRedPacketLaveNum() {
            return redPacketLaveNum;
        }

        public void setRedPacketLaveNum(int redPacketLaveNum) {
            this.redPacketLaveNum = redPacketLaveNum;
        }

        public int getRedPacketNum() {
            return redPacketNum;
        }

        public void setRedPacketNum(int redPacketNum) {
            this.redPacketNum = redPacketNum;
        }

        public int getRedPacketMoney() {
            return redPacketMoney;
        }

        public void setRedPacketMoney(int redPacketMoney) {
            this.redPacketMoney = redPacketMoney;
        }

        public int getReceiveMoney() {
            return receiveMoney;
        }

        public void setReceiveMoney(int receiveMoney) {
            this.receiveMoney = receiveMoney;
        }

        public int getRedPacketLaveMoney() {
            return redPacketLaveMoney;
        }

        public void setRedPacketLaveMoney(int redPacketLaveMoney) {
            this.redPacketLaveMoney = redPacketLaveMoney;
        }
    }
}
