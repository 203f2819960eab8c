/*
 * Works as a headless fragment that starts PayActivity for a result and forwards the returned
 * PayResultBean to the caller of pay. pay stores the bean and launches the activity, then creates
 * a fresh subject; results arrive later through onActivityResult.
 */
package com.daltelor.pay

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PayFragment : Fragment() {
    private val REQUEST_CODE_PAY = 1
    private var payInfoBean : PayInfoBean? = null
    private var publish: PublishSubject<PayResultBean>? = null

    fun pay(payInfoBean: PayInfoBean): Observable<PayResultBean> {
        this.payInfoBean = payInfoBean
        launchPay()
        // Each call replaces the subject, so only the latest caller's stream receives results.
        publish = PublishSubject.create<PayResultBean>()
        return Observable.concat(arrayListOf(publish))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK with data, or whose "bean" extra is absent or not a
        // PayResultBean, are dropped without emitting.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_PAY) {
                val bean = data.getSerializableExtra("bean")
                if (bean != null && bean is PayResultBean) {
                    publish?.onNext(bean)
                }
            }
        }
    }

    private fun launchPay() {
        val intent = Intent(activity, PayActivity::class.java)
        intent.putExtra("info", payInfoBean)
        startActivityForResult(intent, REQUEST_CODE_PAY)
    }

}
