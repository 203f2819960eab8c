/*
 * Requests verification codes through CommonInteractor and runs a single RxTimer countdown. Each
 * tick and the end of the countdown go to the caller-assigned onCountConsumer and
 * onCompleteConsumer, and onDestroy stops the timer.
 */
package com.daltelor.vm

import android.content.Context
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.CodeManagerBean
import com.daltelor.entity.GetCodeBean
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RxTimer
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class GetCodeViewModel(context: Context) : BaseViewModel(context) {
    private var rxTimer: RxTimer? = null
    private var codeBean: CodeManagerBean? = null

    var onCountConsumer: Consumer<Long>? = null
    var onCompleteConsumer: Consumer<Any>? = null

    fun getCode(codeBean: CodeManagerBean): Observable<GetCodeBean> {
        return CommonInteractor().getCode(codeBean.phone, codeBean.area)
    }

    fun getCodeByLoginOrRegister(codeBean: CodeManagerBean): Observable<GetCodeBean> {
        return CommonInteractor().getCodeByLoginOrRegister(codeBean.phone,codeBean.area)
    }

    /**
     * Stopping the previous timer first leaves only one countdown running. A non-positive take
     * falls back to 60, so initRxTimer(0) counts 60 ticks.
     */
    fun initRxTimer(take: Int) {
        rxTimer?.stop()
        rxTimer = null
        rxTimer = RxTimer.builder().take(if (take <= 0) 60 else take)
                .onCount { it -> it?.let { count -> onCountConsumer?.accept(count.toLong()) } }
                .onComplete(object : RxTimer.OnComplete {
                    override fun onComplete() {
                        // Here this is the anonymous OnComplete object, which is what the consumer
                        // receives.
                        onCompleteConsumer?.accept(this)
                    }
                })
                .build()
        rxTimer?.restart()
    }

    override fun onDestroy() {
        super.onDestroy()
        rxTimer?.stop()
        rxTimer = null
    }
}
