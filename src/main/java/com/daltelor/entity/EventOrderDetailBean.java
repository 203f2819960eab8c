/*
 * Holds the detail of one event or tribe gathering, and `transform` turns it into the
 * `ActivityDetailBean` that detail screens read. Fields are filled through plain setters.
 * `transform` then copies and reshapes them: second timestamps become milliseconds, money ints go
 * through `MoneyUtil` into doubles, image URL strings become `FeedbackDetailPicBean` entries, and
 * the nested `UserJoin` payment record becomes flags and times. `transform` reads latitude,
 * longitude, joinList and userJoin without null checks, so all four must be filled before it is
 * called. `isMySelf` ties the record to the uid held by the `TokenManager` singleton.
 */
package com.daltelor.entity;

import com.daltelor.manager.TokenManager;
import com.daltelor.utils.MoneyUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe： 赛事/部落-聚会-详情实例
 */
@SuppressWarnings("unused")
public class EventOrderDetailBean implements Serializable {

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5795575123776353969L;

    private int holdState;//状态
    private String title;//活动标题
    private String note;//解散原因
    private int types;//聚会类型
    /**
     * `transform` treats 2 as team mode and only then copies team limits from subset.
     */
    private int joinTypes;//参与类型： 1:个人，2:组队
    private int minJoin;//最小个人
    private int maxJoin;//最大个人
    /**
     * Stored in seconds; `transform` multiplies it by 1000 and maps zero or negative values to 0.
     */
    private long startTime;//活动开始时间

    private List<ActivityPeopleBean> joinList;//参与人的集合

    /**
     * Publisher uid: copied to publishUid by `transform` and compared with the `TokenManager` uid
     * in `isMySelf`.
     */
    private int uid;
    /**
     * Money as an int; `transform` passes it to `MoneyUtil.getShowMoney` and parses the returned
     * text as a double.
     */
    private int budget;
    /**
     * Optional extra data: details text, image URLs and team limits. `transform` skips it when
     * null, except in team mode, where it is read directly.
     */
    private EventOrderSubSetBean subset;
    /**
     * Latitude and longitude arrive as text and `transform` parses both with `Double.parseDouble`.
     * Both must be non-null numeric strings or that call throws.
     */
    private String latitude;
    private String longitude;
    private String addr;
    private int deposit;//保证金

    /**
     * Group id, copied to groupID by `transform`.
     */
    private int gid;
    /**
     * Copied to the detail bean's id.
     */
    private int pid;
    /**
     * Sign-up deadline in seconds. `transform` multiplies it by 1000 with no zero check, so 0
     * stays 0 and 1500 becomes 1500000.
     */
    private long joinEndTime;

    /**
     * The current user's own join and payment record; `transform` dereferences it directly, so it
     * must be present.
     */
    private UserJoin userJoin;

    /**
     * In `transform` only the value 1 sets the pay flag to true; any other value gives false.
     */
    private int myselfPay;//我是否划过钱   0:没交   1:已交
    private String nickname;

    public int getBudget() {
        return budget;
    }

    public void setBudget(int budget) {
        this.budget = budget;
    }

    public int getHoldState() {
        return holdState;
    }

    public void setHoldState(int holdState) {
        this.holdState = holdState;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public int getJoinTypes() {
        return joinTypes;
    }

    public void setJoinTypes(int joinTypes) {
        this.joinTypes = joinTypes;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public List<ActivityPeopleBean> getJoinList() {
        return joinList;
    }

    public void setJoinList(List<ActivityPeopleBean> joinList) {
        this.joinList = joinList;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public long getJoinEndTime() {
        return joinEndTime;
    }

    public void setJoinEndTime(long joinEndTime) {
        this.joinEndTime = joinEndTime;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public UserJoin getUserJoin() {
        return userJoin;
    }

    public void setUserJoin(UserJoin userJoin) {
        this.userJoin = userJoin;
    }

    public int getMinJoin() {
        return minJoin;
    }

    public void setMinJoin(int minJoin) {
        this.minJoin = minJoin;
    }

    public int getMaxJoin() {
        return maxJoin;
    }

    public void setMaxJoin(int maxJoin) {
        this.maxJoin = maxJoin;
    }

    public int getMyselfPay() {
        return myselfPay;
    }

    public void setMyselfPay(int myselfPay) {
        this.myselfPay = myselfPay;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public EventOrderSubSetBean getSubset() {
        return subset;
    }

    public void setSubset(EventOrderSubSetBean subset) {
        this.subset = subset;
    }

    /**
     * Compares this record's uid with the uid currently held by the `TokenManager` singleton.
     */
    public boolean isMySelf() {
        return uid == TokenManager.getInstance().getUid();
    }

    /**
     * Builds a fresh `ActivityDetailBean` on each call and does not change this object.
     */
    public ActivityDetailBean transform(){
        ActivityDetailBean bean = new ActivityDetailBean();
        bean.setId(pid);
        bean.setTitle(title);
        // The display text returned by `MoneyUtil` is parsed back, so it must be plain numeric
        // text that `parseDouble` accepts.
        bean.setBudgetPer(Double.parseDouble(MoneyUtil.getShowMoney(budget)));
        bean.setLatitude(Double.parseDouble(latitude));
        bean.setLongitude(Double.parseDouble(longitude));
        bean.setAddress(addr);
        // Besides subset being non-null, both checks need `getDetails` and `getImgs` to return
        // non-null values, since `isEmpty` is called on them.
        if (subset!=null && !subset.getDetails().isEmpty()){
            bean.setContent(subset.getDetails());
        }
        if (subset!=null && !subset.getImgs().isEmpty()){
            // Each image URL becomes one picture entry with the same string as both url and
            // fileUrl, appended to the list the new bean already holds.
            for (String imgUrl : subset.getImgs()) {
                FeedbackDetailPicBean tempBean = new FeedbackDetailPicBean();
                tempBean.setUrl(imgUrl);
                tempBean.setFileUrl(imgUrl);
                bean.getPicList().add(tempBean);
            }
        }
        // joinList must be non-null; its size becomes the join count.
        bean.setJoinUserNum(joinList.size());
        // The cast needs joinList to be an `ArrayList` at runtime or it throws
        // `ClassCastException`; the same list object is handed over, not copied.
        bean.setUserList((ArrayList<ActivityPeopleBean>) joinList);
        bean.setPublishUid(uid);
        bean.setStatus(holdState);
        bean.setGroupID(gid);
        // Seconds to milliseconds, so 1000 becomes 1000000; non-positive values become 0 rather
        // than a scaled negative.
        bean.setStartTime(startTime>0?startTime*1000:0);
        bean.setTypes(types);
        bean.setJoinTypes(joinTypes);
        bean.setUserMin(minJoin);
        bean.setUserMax(maxJoin);
        // Team limits are read only in team mode, where subset must be non-null.
        if (joinTypes==2){
            bean.setTeamMax(subset.getMaxTeam());
            bean.setTeamMin(subset.getMinTeam());
        }
        bean.setReasonForDissolution(note);
        bean.setApplyEndTime(joinEndTime*1000);
        bean.setILlPay(myselfPay==1);
        bean.setDeposit(Double.parseDouble(MoneyUtil.getShowMoney(deposit)));
        bean.setNickName(nickname);
        bean.setQuitNum(userJoin.quitSum);
        // Payment deadline: join creation time in seconds, times 1000, plus 300000 ms, which is
        // five minutes. A jcreateTime of 100 gives 400000.
        bean.setToBePayEndTime(userJoin.jcreateTime*1000+300000);
        bean.setPaystatus(userJoin.joinState);
        // signState 2 sets signIn and 3 sets reported; 0 or any other value leaves both false.
        bean.setSignIn(userJoin.signState==2);
        bean.setReported(userJoin.signState==3);
        bean.setJoinId(userJoin.jid);
        bean.setJoinClubId(userJoin.jcid);
        bean.setJcuid(userJoin.jcuid);
        bean.setSignInTime(userJoin.signTime*1000);
        // The guard means `setSubset` is never called with null.
        if (subset!=null){
            bean.setSubset(subset);
        }
        return bean;
    }
    

    /**
     * @describe： 自己的付款详情
     */
    public static class UserJoin implements Serializable{

        private static final long serialVersionUID = 5691871600411706247L;

        /**
         * Seconds; `transform` scales it to milliseconds and adds five minutes to get the payment
         * deadline.
         */
        private long jcreateTime;//付款时间
        /**
         * jcid, jcuid and jid pass through `transform` unchanged as joinClubId, jcuid and joinId.
         */
        private int jcid;
        private int jcuid;
        private int jid;
        private int quitSum;//退款累计
        private int signState;//签到状态 0没签到 2签到完成 3违约
        private int joinState;//付款状态
        private String note;

        public long getSignTime() {
            return signTime;
        }

        public void setSignTime(long signTime) {
            this.signTime = signTime;
        }

        /**
         * Seconds; `transform` multiplies it by 1000 for signInTime.
         */
        private long signTime;

        public int getJcuid() {
            return jcuid;
        }

        public void setJcuid(int jcuid) {
            this.jcuid = jcuid;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getJoinState() {
            return joinState;
        }

        public void setJoinState(int joinState) {
            this.joinState = joinState;
        }

        public int getSignState() {
            return signState;
        }

        public void setSignState(int signState) {
            this.signState = signState;
        }

        public int getJcid() {
            return jcid;
        }

        public void setJcid(int jcid) {
            this.jcid = jcid;
        }

        public int getJid() {
            return jid;
        }

        public void setJid(int jid) {
            this.jid = jid;
        }

        public int getQuitSum() {
            return quitSum;
        }

        public void setQuitSum(int quitSum) {
            this.quitSum = quitSum;
        }

        public long getJcreateTime() {
            return jcreateTime;
        }

        public void setJcreateTime(long jcreateTime) {
            this.jcreateTime = jcreateTime;
        }
    }

}
