/*
 * Groups the integer codes for activity kinds, tags, explore event kinds, payment or participation
 * states and activity states into nested objects. The codes are compile-time constants, so Kotlin
 * inlines them at each use site. Only PayStatus 40 is read by shown code: ActivityDetailBean uses
 * it to mask its join ids.
 */
package com.daltelor.constant

object ActivityConstant{
    /**
     * Type codes start at 0, while every other group here starts at 1.
     */
    object Type{
        /**
         * KTV
         */
         const val TYPE_KTV = 0
        /**
         * 电影
         */
        const val TYPE_MOVIE = 1

        /**
         * 家庭派对
         */
         const val TYPE_HOME_PARTY = 2

        /**
         * 聚餐
         */
         const val TYPE_DINNER = 3
    }
    /**
     * Tag codes run from 1 to 4, so 0 matches no tag.
     */
    object Tag{
        /**
         * 拼单
         */
        const val TAG_SINGLE = 1

        /**
         * 同点
         */
        const val TAG_ORDER = 2

        /**
         * 优惠
         */
        const val TAG_FAVORABLE = 3

        /**
         * 官方活动
         */
        const val TAG_OFFICIAL = 4
    }

    object Event_Type{
        /**
         * 发起大范围活动
         */
        const val EXPLORE_MASS_TYPE = 1

        /**
         * 发起宝箱
         */
        const val EXPLORE_BAOXIANG_TYPE = 2

        /**
         * 发起红包地带
         */
        const val EXPLORE_RED_PACKET_TYPE = 3

        /**
         * 发起遇见
         */
        const val EXPLORE_MEET_TYPE = 4
    }

    /**
     * 参与状态
     * * 1待支付
     * * 2已支付
     * * 3交款成功
     * * 4已签到/退出
     * * 5踢出活动
     * * 6取消支付
     * * 7大规模活动未成行退出
     * * 8大规模活动已成行但人数未达到下限被退出
     * * 9分享的活动结束退出
     * * 10活动被解散退出
     * * 11俱乐部会长主动离开解散活动退出
     * * 12取消分享活动
     * * 40支付失败
     *
     */
    object PayStatus {
        /**
         * The constant names do not always echo the Chinese list above; go by the numbers.
         */
        const val TO_BE_PAID = 1
        const val PAYMENTS = 2
        const val PAY_SUCCESS = 3
        const val EXIT = 4
        const val KICKED_OUT = 5
        const val CANCEL_PAY = 6
        const val PARTY_MASS_FAIL_EXIT = 7
        const val PARTY_MASS_SUCCESS_USER_COUNT_NOT_ENOUGH_EXIT = 8
        const val EVENT_END_EXIT = 9
        const val EVENT_INITIATOR_DISMISS_EXIT = 10
        const val EVENT_PRESIDENT_OF_THE_CLUB_WITHDREW_EXIT = 11
        const val EVENT_REFUSE_INVITE = 12
        /**
         * This value sits apart from the 1 to 12 run. When paystatus equals 40, ActivityDetailBean
         * reports joinId and joinClubId as 0, so the user counts as not joined.
         */
        const val PAY_FAILED = 40
    }

    /**
     * 活动状态
     */
    object EventStatus{
        /**
         * These seven states are numbered 1 through 7 with no gaps.
         */
        const val EVENT_CREATING = 1
        const val EVENT_GATHERING = 2
        const val EVENT_TO_BEGIN = 3
        const val EVENT_HAVE_IN_HAND = 4
        const val EVENT_END = 5
        const val EVENT_DISSOLVED = 6
        const val EVENT_CANCEL = 7
    }
}
