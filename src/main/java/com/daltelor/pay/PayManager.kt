/*
 * Offers a chained entry point for starting a payment. builder() returns a PayBuild, whose methods
 * collect the details and whose build creates a PayManager for the activity and calls pay.
 * Constructing a PayManager attaches a headless PayFragment to that activity, or reuses one found
 * by tag. pay copies the PayBuild fields into a PayInfoBean, hands it to that fragment and returns
 * its observable of payment results.
 */
package com.daltelor.pay

import android.app.Activity
import androidx.annotation.IntDef
import androidx.fragment.app.FragmentActivity
import com.daltelor.pay.payService.PayService
import io.reactivex.Observable
import java.io.Serializable
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

class PayManager(var activity: FragmentActivity) {
    /**
     * The shared tag lets later PayManager instances on the same activity find and reuse a
     * fragment added by an earlier one.
     */
    internal val TAG = "PayFragment"
    /**
     * Resolved in the constructor, so the fragment exists and is attached before pay can be
     * called.
     */
    private var payFragment = getPayFragment(activity)

    /**
     * Setters are private, so fields change only through the chained methods, each of which
     * returns the same builder.
     */
    class PayBuild {
        var moneyTips: String = ""
            private set
        var title: String = ""
            private set
        var money : Double = 0.0
            private set
        var deadline : Long = 0L
            private set
        var timeOutString : String = ""
            private set
        var extra: Serializable? = null
            private set
        @BizTye
        var bizType: Int = 0
            private set
        var bizService: PayService? = null
            private set

        fun bizType(@BizTye bizType: Int): PayBuild {
            this.bizType = bizType
            return this
        }
        fun bizService(bizService: PayService): PayBuild {
            this.bizService = bizService
            return this
        }

        fun title(title: String): PayBuild {
            this.title = title
            return this
        }

        fun extra(extra: Serializable?): PayBuild {
            this.extra = extra
            return this
        }

        fun moneyTips(tips: String): PayBuild {
            this.moneyTips = tips
            return this
        }

        fun money(money: Double): PayBuild {
            this.money = money
            return this
        }

        fun deadline(deadline: Long): PayBuild {
            this.deadline = deadline
            return this
        }

        fun timeOutString(string: String): PayBuild {
            this.timeOutString = string
            return this
        }

        // Creates a new PayManager on every call; repeated calls still share one fragment through
        // its tag.
        fun build(activity: FragmentActivity): Observable<PayResultBean> {
            return PayManager(activity).pay(this)
        }

        companion object {
            const val EVENT_DEPOSIT: Int = 1
            const val EVENT_SEND_BONUS: Int = 2
            const val EVENT_MIBI_RECHARGE: Int = 3
            const val COUPON_PAY: Int = 4

            const val BUY_PRODUCT: Int = 5
            const val MERCHANT_EVENT_PAY: Int = 6
        }
        // With SOURCE retention this annotation is only a lint check on bizType arguments; at run
        // time any Int is accepted.
        @IntDef(
                value = [
                    EVENT_DEPOSIT,
                    EVENT_SEND_BONUS,
                    EVENT_MIBI_RECHARGE,
                    COUPON_PAY,
                    BUY_PRODUCT,
                    MERCHANT_EVENT_PAY
                ]
        )
        @Retention(RetentionPolicy.SOURCE)
        annotation class BizTye
    }

    fun pay(payBuild: PayBuild): Observable<PayResultBean> {
        // Builds a fresh bean from the builder's current values, so later changes to the builder
        // do not reach it.
        return payFragment.pay(PayInfoBean().apply {
            moneyTips = payBuild.moneyTips
            title = payBuild.title
            money = payBuild.money
            deadline = payBuild.deadline
            bizType = payBuild.bizType
            bizService = payBuild.bizService
            extra = payBuild.extra
            timeOutString = payBuild.timeOutString
        })
    }

    private fun getPayFragment(activity: FragmentActivity): PayFragment {
        var payFragment = findPayFragment(activity)
        val isPreNewRequest = payFragment == null
        if (isPreNewRequest) {
            payFragment = PayFragment()
            val fragmentManager = activity.supportFragmentManager
            // commitAllowingStateLoss lets the add go through even after the activity's state was
            // saved. executePendingTransactions runs it at once, so the fragment is attached when
            // pay calls startActivityForResult, which throws on an unattached fragment.
            fragmentManager
                    .beginTransaction()
                    .add(payFragment, TAG)
                    .commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
        return payFragment!!
    }

    private fun findPayFragment(activity: Activity): PayFragment? {
        val fragmentManager = (activity as FragmentActivity).supportFragmentManager
        // A fragment under this tag that is not a PayFragment makes the cast throw.
        if (fragmentManager.findFragmentByTag(TAG) != null) {
            return fragmentManager.findFragmentByTag(TAG) as PayFragment
        }
        return null
    }

    companion object {
        fun builder() : PayBuild {
            return PayBuild()
        }
    }

}
