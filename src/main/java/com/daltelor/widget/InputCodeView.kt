/*
 * Turns an edit text into a numeric code field and reports its content to a single listener. The
 * init block fixes the input type, length filter, centring and letter spacing. It then attaches a
 * watcher whose afterTextChanged sends every change to inputCodeInput, and also to
 * inputCodeComplete when the length reaches CODE_LENGTH. The listener is set through
 * setOnCodeCompleteListener; edits made while it is null reach nobody.
 */
package com.daltelor.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry for the 4-digit code a device shows: digits only, at most [CODE_LENGTH]. Each edit is
 * reported through [OnCodeCompleteListener.inputCodeInput], a full code once more through
 * [OnCodeCompleteListener.inputCodeComplete].
 */
class InputCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    interface OnCodeCompleteListener {
        fun inputCodeInput(verificationCode: String?)
        fun inputCodeComplete(verificationCode: String?)
    }

    private var listener: OnCodeCompleteListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Assigning filters replaces any filters set in the layout, so the length cap is the only
        // one.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        gravity = Gravity.CENTER
        // letterSpacing is measured in ems, so 1f adds a gap of one em between digits.
        letterSpacing = 1f
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as an empty string, so the listener receives a
                // non-null code here.
                val code = s?.toString() ?: ""
                listener?.inputCodeInput(code)
                // Completion fires on every change that leaves exactly CODE_LENGTH characters, not
                // just the first time that length is reached.
                if (code.length == CODE_LENGTH) listener?.inputCodeComplete(code)
            }
        })
    }

    fun setOnCodeCompleteListener(listener: OnCodeCompleteListener?) {
        this.listener = listener
    }

    companion object {
        const val CODE_LENGTH = 4
    }
}
