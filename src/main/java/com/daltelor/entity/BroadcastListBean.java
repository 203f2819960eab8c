/*
 * Serializable container of four broadcast lists: appointments, dynamics, lays and red packets.
 * Each element type carries the same pair of join window times plus one id named after its kind
 * (aid, did, cid, rid). The element types are non-static inner classes, so every element keeps a
 * hidden reference to a BroadcastListBean and can only be created through one.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

public class BroadcastListBean implements Serializable {

    private static final long serialVersionUID = -7605226443309389106L;
    /**
     * Each list stays null until its setter runs, and each getter returns the stored list itself.
     */
    private List<AppintmentList> appintmentList;
    private List<DynamicList> dynamicList;
    private List<LayList> layList;
    private List<RedPacketList> redPacketList;

    public List<RedPacketList> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<RedPacketList> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public List<AppintmentList> getAppintmentList() {
        return appintmentList;
    }

    public void setAppintmentList(List<AppintmentList> appintmentList) {
        this.appintmentList = appintmentList;
    }

    public List<DynamicList> getDynamicList() {
        return dynamicList;
    }

    public void setDynamicList(List<DynamicList> dynamicList) {
        this.dynamicList = dynamicList;
    }

    public List<LayList> getLayList() {
        return layList;
    }

    public void setLayList(List<LayList> layList) {
        this.layList = layList;
    }

    /**
     * As a non-static inner class, an instance needs an enclosing bean, e.g. bean.new
     * AppintmentList(). Serialising an instance also writes that enclosing bean.
     */
    public class AppintmentList implements Serializable {
        private static final long serialVersionUID = -7366126035738501548L;
        /**
         * Start and end are plain longs; nothing here checks that start comes before end or fixes
         * their unit.
         */
        private long joinStartTime;
        private long joinEndTime;
        private int aid;

        public long getJoinEndTime() {
            return joinEndTime;
        }

        public void setJoinEndTime(long joinEndTime) {
            this.joinEndTime = joinEndTime;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public long getJoinStartTime() {
            return joinStartTime;
        }

        public void setJoinStartTime(long joinStartTime) {
            this.joinStartTime = joinStartTime;
        }
    }

    /**
     * Same shape as AppintmentList but keyed by did instead of aid; it also holds a hidden
     * reference to its enclosing bean.
     */
    public class DynamicList implements Serializable {
        private static final long serialVersionUID = -3421214362671024768L;
        private long joinStartTime;
        private long joinEndTime;
        private int did;

        public long getJoinEndTime() {
            return joinEndTime;
        }

        public void setJoinEndTime(long joinEndTime) {
            this.joinEndTime = joinEndTime;
        }

        public int getDid() {
            return did;
        }

        public void setDid(int did) {
            this.did = did;
        }

        public long getJoinStartTime() {
            return joinStartTime;
        }

        public void setJoinStartTime(long joinStartTime) {
            this.joinStartTime = joinStartTime;
        }
    }

    /**
     * Same join window fields, keyed by cid; like its siblings, it can't be created without an
     * enclosing BroadcastListBean.
     */
    public class LayList implements Serializable {
        private static final long serialVersionUID = -2876073245590325867L;
        private long joinStartTime;
        private long joinEndTime;
        private int cid;

        public long getJoinEndTime() {
            return joinEndTime;
        }

        public void setJoinEndTime(long joinEndTime) {
            this.joinEndTime = joinEndTime;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public long getJoinStartTime() {
            return joinStartTime;
        }

        public void setJoinStartTime(long joinStartTime) {
            this.joinStartTime = joinStartTime;
        }
    }

    /**
     * Red-packet entries keyed by rid, built the same way as the other three inner classes and
     * tied to an enclosing bean in the same way.
     */
    public class RedPacketList implements Serializable {

        private static final long serialVersionUID = 6195954850336644494L;
        private long joinStartTime;
        private long joinEndTime;
        private int rid;

        public long getJoinEndTime() {
            return joinEndTime;
        }

        public void setJoinEndTime(long joinEndTime) {
            this.joinEndTime = joinEndTime;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public long getJoinStartTime() {
            return joinStartTime;
        }

        public void setJoinStartTime(long joinStartTime) {
            this.joinStartTime = joinStartTime;
        }
    }

}
