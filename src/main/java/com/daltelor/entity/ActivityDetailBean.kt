/*
 * Holds one activity's detail for the current user. Several values are derived rather than stored:
 * join state, sponsor check, invite right, pay and refund flags, and hours between the apply
 * deadline and the start. The sponsor and invite checks compare ids against TokenManager's current
 * uid. transform() copies the fields into an EventOrderDetailBean, multiplying money values by 100
 * and turning millisecond times into seconds. The joinId and joinClubId getters return 0 while
 * paystatus is 40, so isJoined and the transformed bean both see a failed payment as not joined.
 */
package com.daltelor.entity

import com.daltelor.divide
import com.daltelor.manager.TokenManager
import com.daltelor.mul

class ActivityDetailBean : BaseActivityDetailBean() {
    /**
     * 发起者
     */
    var publishUid: Int = 0

    /**
     * 是否举报
     */
    var isReported: Boolean = false

    /**
     * 活动费用
     */
    var budget: Int = 0

    /**
     * 人均费用
     */
    var budgetPer: Double = 0.0

    /**
     * 我是否付款
     */
    var iLlPay: Boolean = false

    var moveUpStartTime: Int = 0

    var status: Int = 0

    /**
     * 定位赛过来的组队活动id
     */
    var groupID: Int = 0

    /**
     * 最小开团人
     */
    var teamMin: Int = 0

    /**
     * 最大开团人
     */
    var teamMax: Int = 0

    /**
     * 离你的距离
     */
    var distance: Float = 0f

    /**
     * 最小开团人
     */
    var userMin: Int = 0

    /**
     * 最大开团人
     */
    var userMax: Int = 0

    /**
     * 已参加人数
     */
    var joinUserNum: Int = 0

    /**
     * 报名截止时间距开始时间的小时数
     */
    val applyEndNum: Int
        get() = divide(startTime - applyEndTime, 3600 * 1000.0).toInt()

    /**
     * 地址详情
     */
    var addressDetail: String = ""

    /**
     * 是否签到
     */
    var signIn: Boolean = false

    /**
     * 所有的照片
     */
    var picList: List<FeedbackDetailPicBean> = ArrayList()

    /**
     * 押金数额
     */
    var deposit: Double = 0.0

    /**
     * 开始时间
     */
    var startTime: Long = 0

    var notifyStartTime: Long = 0

    var notifyEndTime: Long = 0

    /**
     * 是流水场,还是包场
     * 1流水场，2包场
     */
    var types: Int = 0

    /**
     * 是否加入成功
     */
    var isJoinSuccess: Boolean = false


    /**
     * 俱乐部活动相关
     */
    var jcuid: Int = 0

    /**
     * 押金状态，1 为已退款
     */
    var depositStatus: Int = 0

    /**
     * 是否先付款
     */
    val isPay: Boolean
        get() = budget == 1

    /**
     * 押金是否已退款
     */
    val isRefund: Boolean
        get() = depositStatus == 1


    /**
     * 名称
     */
    var nickName: String = ""
    var avatarUrl: String = ""
    var gender: Int = 0

    /**
     * 退出次数
     */
    var quitNum: Int = 0

    /**
     * 踢出原因
     */
    var kickedOutReason:String = ""

    /**
     * 后台支付时间
     */
    var toBePayEndTime: Long = 0

    /**
     * 加入ID 如果没有加入,加入Id为0
     */
    var joinId: Int = 0
        get() = if (paystatus == 40) 0 else field

    /**
     * 加入俱乐部ID
     */
    var joinClubId: Int = 0
        get() = if (paystatus == 40) 0 else field

    /**
     * 签到时间
     */
    var signInTime: Long = 0

    /**
     * 俱乐部活动参与状态
     */
    var paystatus: Int = 0

    /**
     * 退款记录数组
     */
    var refundData: List<RefundBean> = arrayListOf()

    /**
     * 活动子布局
     */
    var subset: EventOrderSubSetBean? = null

    /**
     * 是否加入活动
     */
    val isJoined: Boolean
        get() = joinId != 0

    /**
     * 是否可以邀请用户
     */
    fun canInviteUser(): Boolean = if (joinTypes == 2) {
            //大范围小团体
            jcuid == TokenManager.getInstance().uid
        } else {
            // For single joins, the invite right depends on seats left; with 5 users and userMax
            // 6, inviting is allowed.
            userList.size < userMax
        }

    /**
     * 是否是发起者
     */
    val isSponsor: Boolean
        get() = publishUid == TokenManager.getInstance().uid

    /**
     * 活动背景图
     */
    var banner: String = ""
    /**
     * This value is nullable and is passed as-is to the bean's note.
     */
    var reasonForDissolution: String? = ""

    /**
     * 参团类型
     * 1 单人参团
     * 2 大范围小团体
     */
    var joinTypes: Int = 0

    /**
     * This runs the whole mapping in one pass, reading base-class fields such as id, title,
     * address and applyEndTime.
     */
    fun transform(): EventOrderDetailBean {
        val bean = EventOrderDetailBean()
        bean.pid = id
        bean.title = title
        // budget is an Int, so this scales whole units; for example, 3 becomes 300.
        bean.budget = mul(budget, 100.0).toInt()
        bean.latitude = latitude.toString()
        bean.longitude = longitude.toString()
        bean.addr = address
        bean.subset = subset
        bean.joinList = userList
        bean.uid = publishUid
        bean.holdState = status
        bean.gid = groupID
        // A non-positive start time maps to 0 instead of a negative number of seconds.
        bean.startTime = if (startTime > 0) startTime / 1000 else 0
        bean.types = types
        bean.joinTypes = joinTypes
        bean.minJoin = userMin
        bean.maxJoin = userMax
        bean.note = reasonForDissolution
        // Unlike startTime, this value is divided without a guard.
        bean.joinEndTime = this.applyEndTime / 1000
        // The flag is encoded as 1 for true and 2 for false, not as 0 and 1.
        bean.myselfPay = if (iLlPay) 1 else 2
        // For example, a deposit of 12.5 becomes 1250.
        bean.deposit = mul(deposit, 100.0).toInt()
        bean.nickname = nickName
        val join = EventOrderDetailBean.UserJoin()
        join.quitSum = quitNum
        // This backs five minutes off the pay deadline and converts to seconds: 1,000,300,000 ms
        // becomes 1,000,000 s. A zero deadline yields -300.
        join.jcreateTime = (toBePayEndTime - 1000 * 60 * 5) / 1000
        join.joinState = paystatus
        // Signing in wins over being reported, so a user who is both gets 2.
        join.signState = when {
            signIn ->2
            isReported ->3
            else ->1
        }
        // This reads through the getter, so it is 0 when paystatus is 40.
        join.jid = joinId
        join.jcid = joinClubId
        join.jcuid = jcuid
        join.signTime = signInTime / 1000
        bean.userJoin = join
        return bean
    }
}
