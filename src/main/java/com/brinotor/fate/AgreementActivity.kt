/*
 * Shows the agreement hint with two tappable ranges that each open a document page in a web view,
 * and reports the user's choice as the activity result. Confirming stores the
 * agreement_page_showed flag, returns RESULT_OK and finishes. The out button and the back key both
 * go through onBackPressed, which returns RESULT_CANCELED, so a caller that started this page for
 * result can tell acceptance from refusal.
 */
package com.brinotor.fate

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.base.BaseActivity
import com.daltelor.utils.PreferencesUtils
import com.daltelor.utils.WebViewUtils
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.brinotor.fate.databinding.ActivityAgreementBinding
import com.brinotor.fate.vm.AgreementViewModel

class AgreementActivity : BaseActivity<ActivityAgreementBinding, AgreementViewModel>()  {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_agreement
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): AgreementViewModel {
        return AgreementViewModel()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val spanClickColor = ContextCompat.getColor(this, R.color.color_54A5F9)
        val spanNormalBgColor = Color.TRANSPARENT
        val spanPressedBgColor = Color.RED
        val spanString = SpannableString(getString(R.string.agreement_hint))
        // The span offsets are fixed character positions in the agreement_hint string: 34 until 42
        // covers eight characters and 43 until 51 the next eight. Rewording the string means
        // moving these numbers, and an end past the string's length makes setSpan throw.
        spanString.setSpan(object : QMUITouchableSpan(spanClickColor, spanPressedBgColor, spanNormalBgColor, spanNormalBgColor) {
            override fun onSpanClick(widget: View?) {
                WebViewUtils.launch(this@AgreementActivity, "https://docs.example/doc/user_agreement.html")
            }
        },34,42,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanString.setSpan(object : QMUITouchableSpan(spanClickColor, spanPressedBgColor, spanNormalBgColor, spanNormalBgColor) {
            override fun onSpanClick(widget: View?) {
                WebViewUtils.launch(this@AgreementActivity, "https://docs.example/doc/privacy_policy.html")
            }
        },43,51,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<QMUISpanTouchFixTextView>(R.id.tv_agreement_hint).setText(spanString)
        // Without this movement method the text view would not pass taps to the spans, so neither
        // range would react.
        findViewById<QMUISpanTouchFixTextView>(R.id.tv_agreement_hint).setMovementMethodDefault()

        val btnConfirm = findViewById<TextView>(R.id.btn_confirm)
        val btnOut = findViewById<TextView>(R.id.btn_out)
        btnConfirm.clicks()
            .subscribe({
                // The flag is written before finishing so that the splash screen's launcher skips
                // this page on later starts.
                PreferencesUtils.putBoolean(this,"agreement_page_showed",true)
                setResult(Activity.RESULT_OK)
                finish()
            },{
                it.printStackTrace()
            })
        btnOut.clicks()
            .subscribe({
                onBackPressed()
            },{
                it.printStackTrace()
            })
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun finish() {
        super.finish()
    }
}
