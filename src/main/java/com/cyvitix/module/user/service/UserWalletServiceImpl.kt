/*
 * Implements the UserWalletService provider. It delegates wallet loading to the shared
 * WalletManager and password checks to WalletInteractor, and it builds wallet dialogs on demand.
 * The dialog methods only construct and configure their dialog, and showing it is left to the
 * caller. Wallet loading returns RxJava 3 Observables, while checkPwd returns an RxJava 2 one, so
 * callers must use the matching library.
 */
package com.cyvitix.module.user.service

import android.app.Activity
import android.app.Dialog
import android.content.Context

import com.cyvitix.module.user.manager.WalletManager
import com.cyvitix.module.user.widget.BalanceWithdrawPwdDialog
import com.cyvitix.module.user.widget.ChooseFriendDialog
import com.cyvitix.module.user.widget.GoMarketDialog
import com.cyvitix.module.user.widget.MibiRechargeDialog
import com.lib_base.bean.PersonalInfoBean
import com.daltelor.entity.CheckPwdResult
import com.daltelor.entity.WalletBean
import com.daltelor.manager.TokenManager
import com.daltelor.provider.UserWalletService
import com.daltelor.utils.ApplicationUtils
import com.daltelor.utils.PreferencesUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

class UserWalletServiceImpl : UserWalletService {

    private var context: Context? = null
    override fun loadWalletInfo(): Observable<WalletBean> {
        return WalletManager.instance.loadWalletInfo()
    }

    override fun loadWalletInfoWithService(): Observable<WalletBean> {
        return WalletManager.instance.loadWalletInfoWithService()
    }

    override fun checkPwd(pwd: String): io.reactivex.Observable<CheckPwdResult> {
       return WalletInteractor.checkPwd(pwd)
    }

    override fun mibiRechargeDialog(context: Activity, mibiNum: Double, confirmConsumer: Consumer<Boolean>): Dialog {
        return MibiRechargeDialog(context).apply {
            this.mibiNum = mibiNum
            this.confirmConsumer = confirmConsumer
        }
    }

    override fun chooseFriendDialog(context: Activity, consumer: Consumer<PersonalInfoBean>): Dialog {
        return ChooseFriendDialog(context).apply { this.confirmConsumer = consumer }
    }

    /**
     * Takes an RxJava 2 Consumer<String>, unlike the RxJava 3 consumers passed to the other two
     * dialogs.
     */
    override fun balanceWithdrawDialog(context: Activity, money: Double,handingFee:Double,isMerchant:Boolean, confirmConsumer: io.reactivex.functions.Consumer<String>): Dialog {
        return BalanceWithdrawPwdDialog(context).apply {
            this.money = money
            this.isMerchant = isMerchant
            this.handingFee = handingFee
            this.confirmConsumer = confirmConsumer
        }
    }

    override fun showGoMarkDialog(context: Activity): Boolean {
        // The flag is keyed by go_market, the current uid and the app version name, and it reads
        // as false when absent.
        val showRecommend = PreferencesUtils.getBooleanUserAndVersion(context, "go_market",TokenManager.getInstance().uid.toString(), ApplicationUtils.instance.getVersionName(),false)
        if (!showRecommend) {
            GoMarketDialog(context).show()
        }
        // Returns the stored flag. False means the dialog was just shown and true means it was
        // skipped. Nothing here writes the flag.
        return showRecommend
    }

    override fun init(context: Context?) {
        this.context = context
    }
}
