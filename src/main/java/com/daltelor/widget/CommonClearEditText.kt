/*
 * Composite input row that inflates a layout into itself and wraps an EditText with an optional
 * prefix label, a clear button, a password visibility checkbox, a verification code label and a
 * bottom line. initView reads the styled attributes, applies the length filter, allowed digits,
 * text style and theme, then addListener wires the text, focus and click streams. Text changes and
 * focus gains both end in afterInput, which sets the prefix color and, from focus, emptiness and
 * theme, whether the clear group and eye checkbox show. Callers get events through the three
 * public Consumer fields and start the countdown with verifyTimeStart; the timer is ended and
 * dropped on detach.
 */
package com.daltelor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.daltelor.R
import com.daltelor.utils.VerificationCode.LoginVerifyCountDownTimerUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import io.reactivex.functions.Consumer

/**
 * 输入框
 */
class CommonClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * View.inflate is given this view as parent, so it returns this widget itself, and lookups
     * through mRootView search the widget's own children.
     */
    private var mRootView : View ? = null
    private var etClear : EditText? = null

    /**主题*/
    private var theme : Theme = Theme.NORMAL

    /**输入的最大长度*/
    private var inputMaxLength : Int = 0
    private var inputTextColor : Int = 0
    private var inputTextSize : Int = 0
    private var inputHint : String ? =null
    private var digits : String ? = null
    /**
     * Raw enum attribute values, kept only until initView turns them into enums with
     * getThemeByType; 0, the default, maps to NORMAL in both enums.
     */
    private var intTheme : Int = 0
    private var intMaxType : Int = 0
    private var inputMaxType : MaxInputType ? = MaxInputType.NORMAL

    private var lineBottom : View ? = null
    private var groupImgClear : Group ? = null
    private var imgClear : ImageView? = null
    private var tvVerification : TextView? = null
    private var bottomLineVisible = true
    /**获取验证码的消费事件[verifyClickConsumer]*/
    var verifyClickConsumer : Consumer<Any>? = null
    /**焦点改变的消费事件[focusChangeConsumer]*/
    var focusChangeConsumer : Consumer<Boolean>? = null
    /**文本改变的消费事件[textChangeConsumer]*/
    var textChangeConsumer : Consumer<String>? = null
    /**倒计时*/
    private var countDownTimer : LoginVerifyCountDownTimerUtils? = null

    /**
     * All views and listeners are set up during construction, so every !! on the view fields
     * relies on initView having run first.
     */
    init {
        initView(attrs , defStyleAttr)
    }

    /**
     * 获取输入的内容
     * [getInput]
     */
    fun getInput() = etClear!!.text.toString()

    private fun initView(attrs: AttributeSet? , defStyleAttr: Int){
        mRootView = View.inflate(context, R.layout.view_common_clear_edit_text, this)
        etClear = mRootView!!.findViewById(R.id.et_common_clear_edit)

        lineBottom = mRootView!!.findViewById(R.id.line_common_clear_bottom)
        groupImgClear = mRootView!!.findViewById(R.id.group_common_clear)

        imgClear = mRootView!!.findViewById(R.id.img_common_clear_clear)
        tvVerification = mRootView!!.findViewById(R.id.tv_common_clear_verfication_code)

        val array = context.obtainStyledAttributes(attrs , R.styleable.CommonClearEditText,defStyleAttr,0)
        // Defaults to 4 when the attribute is absent; a value of 0 or less skips the length filter
        // below.
        inputMaxLength = array.getInt(R.styleable.CommonClearEditText_clear_max_input , 4)
        inputTextColor = array.getColor(R.styleable.CommonClearEditText_clear_text_color , context.resources.getColor(R.color.black))
        // The dimension comes back in pixels and is turned into a whole dp number, which
        // setTextSize later reads as scaled pixels; with the attribute absent, 16 dp goes to
        // pixels and back to 16.
        inputTextSize = QMUIDisplayHelper.px2dp(context , array.getDimension(R.styleable.CommonClearEditText_clear_text_size , QMUIDisplayHelper.dp2px(context , 16).toFloat()).toInt())
        inputHint = array.getString(R.styleable.CommonClearEditText_clear_hint_input)
        digits = array.getString(R.styleable.CommonClearEditText_clear_digits)
        intTheme = array.getInt(R.styleable.CommonClearEditText_clear_theme , intTheme)
        intMaxType = array.getInt(R.styleable.CommonClearEditText_clear_max_input_type , intMaxType)
        bottomLineVisible = array.getBoolean(R.styleable.CommonClearEditText_clear_bottom_line_visible, bottomLineVisible)
        val isSingleLine = array.getBoolean(R.styleable.CommonClearEditText_clear_single_line, true)
        mRootView!!.findViewById<TextView>(R.id.tv_common_clear_prefix).text = array.getString(R.styleable.CommonClearEditText_clear_prefix_text)
        // Recycled only after the last read, since a recycled TypedArray must not be read again.
        array.recycle()
        // A missing prefix attribute leaves the label text empty, so the label is hidden.
        if (mRootView!!.findViewById<TextView>(R.id.tv_common_clear_prefix).text.isNotEmpty()) {
            mRootView!!.findViewById<TextView>(R.id.tv_common_clear_prefix).visibility = VISIBLE
        } else {
            mRootView!!.findViewById<TextView>(R.id.tv_common_clear_prefix).visibility = GONE
        }

        theme = Theme.getThemeByType(intTheme)
        inputMaxType = MaxInputType.getThemeByType(intMaxType)
        //输入限制
        if (inputMaxLength > 0){
            // Assigning filters replaces any filters the layout set; NORMAL passes 2 as an extra
            // constructor argument, CHAR uses the one-argument form, and a null type adds no
            // filter.
            when(inputMaxType){
                MaxInputType.NORMAL ->  etClear!!.filters = arrayOf<InputFilter>(CharsetInputFilter(inputMaxLength , 2))
                MaxInputType.CHAR ->  etClear!!.filters = arrayOf<InputFilter>(CharsetInputFilter(inputMaxLength))
                else ->{
                }
            }
        }
        // When digits is set, the key listener accepts only the characters it lists.
        if (!TextUtils.isEmpty(digits)) {
            etClear!!.keyListener = DigitsKeyListener.getInstance(digits!!)
        }
        etClear!!.setTextColor(inputTextColor)
        etClear!!.setTextSize(inputTextSize.toFloat())
        etClear!!.hint = inputHint
        etClear!!.isSingleLine = isSingleLine
        mRootView!!.findViewById<TextView>(R.id.tv_common_clear_prefix).setTextSize(inputTextSize.toFloat())

        setBottomLineVisible(bottomLineVisible)

        // Runs once here for the initial theme and again on every focus change.
        changeTheme()
        //默认底部线 false
        lineBottom!!.isEnabled = false
        addListener()
    }

    fun setText(text : CharSequence?){
        etClear!!.setText(text)
    }

    fun setSelectionEnd() {
        etClear?.setSelection(etClear!!.text.length);
    }

    /**
     * 设置底部线的显影
     * [setBottomLineVisible]
     */
    fun setBottomLineVisible(isVisible : Boolean){
        lineBottom?.visibility = if (isVisible) VISIBLE else GONE
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    private fun addListener(){
        // textChangeEvents also emits the current text on subscription, so afterInput runs once
        // right away during construction.
        etClear!!.textChangeEvents().map { it.view.text.isNotEmpty() }
            .subscribe( { hasText ->
                afterInput(hasText)
                // An exception escaping onNext would end the stream through the error handler, so
                // consumer failures are caught here to keep later text changes flowing.
                try {
                    textChangeConsumer?.accept(etClear!!.text.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } , { throwable ->
                throwable.printStackTrace()
            })

        etClear!!.apply {
            // Focus loss hides the clear group and the eye checkbox; focus gain shows the clear
            // group only for non-empty text and then lets afterInput settle the eye for the theme.
            setOnFocusChangeListener { v, hasFocus ->
                focusChangeConsumer?.accept(hasFocus)

                changeTheme()
                lineBottom!!.isEnabled = hasFocus
                if (!hasFocus) {
                    groupImgClear!!.visibility = GONE
                    if (mRootView!!.findViewById<CheckBox>(R.id.cbox_common_clear_eye).visibility == VISIBLE) {
                        mRootView!!.findViewById<CheckBox>(R.id.cbox_common_clear_eye).visibility = GONE
                    }
                } else {
                    if (etClear!!.text.toString().isEmpty()) {
                        groupImgClear!!.visibility = GONE
                    } else {
                        groupImgClear!!.visibility = VISIBLE
                    }
                    afterInput(etClear!!.text.isNotEmpty())
                }
            }
        }

        imgClear!!.clicks()
            .subscribe {
                // Clearing the text fires a text change event, which hides the clear group through
                // afterInput.
                etClear!!.setText("")
            }
        tvVerification!!.clicks()
            .subscribe({
                // The value 0 carries no data; it only signals the click.
                verifyClickConsumer?.accept(0)
            } , {
                it.printStackTrace()
            })
    }

    /**
     * 获取验证码的控件
     * [getVerificationTextView]
     */
    fun getVerificationTextView() = tvVerification

    /**
     * 区分发送过验证码
     */
    fun getVerificationDataType(): String {
        // Returns resend_msg once the label reads the reacquire string and first_send_msg
        // otherwise, also when the label view is null.
        return if (tvVerification?.text == context.getString(R.string.reacquire)) {
            context.getString(R.string.resend_msg)
        } else {
            context.getString(R.string.first_send_msg)
        }
    }

    /**
     * 初始化验证码
     * [verifyTimeStart]
     */
    fun verifyTimeStart(){
        // The previous timer's onFinish is invoked directly before cancel so its completion
        // handling runs even when cut short; a new timer bound to the label then starts with 60000
        // and 1000.
        countDownTimer?.onFinish()
        countDownTimer?.cancel()
        countDownTimer = LoginVerifyCountDownTimerUtils(tvVerification, 60000, 1000)
        countDownTimer!!.start()
    }

    override fun onDetachedFromWindow() {
        // Same ending as in verifyTimeStart, and the reference is dropped so a later
        // verifyTimeStart creates a fresh timer.
        countDownTimer?.onFinish()
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    private fun changeTheme(){
        when(theme){
            Theme.NORMAL  ->{

            }
            Theme.VERIFICATION ->{
                tvVerification!!.visibility = VISIBLE
            }
            // Each call sets the input type again and adds a subscription to the eye checkbox:
            // checked shows plain text, unchecked masks it; checkedChanges emits the current state
            // on subscribe, so the mask applies at once.
            Theme.PASSWORD ->{
                etClear!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mRootView!!.findViewById<CheckBox>(R.id.cbox_common_clear_eye).checkedChanges()
                    .subscribe( {
                        etClear!!.transformationMethod = if (!it) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
                    } , {
                        it.printStackTrace()
                    })
            }
            Theme.WALLET_PWD -> {
                // Same as PASSWORD but with the numeric password input type.
                etClear!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                mRootView!!.findViewById<CheckBox>(R.id.cbox_common_clear_eye).checkedChanges()
                    .subscribe( {
                        etClear!!.transformationMethod = if (!it) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
                    } , {
                        it.printStackTrace()
                    })
            }
        }
    }

    /**
     * 输入
     * [afterInput]
     */
    private fun afterInput(hasText : Boolean){
        // The prefix takes the input color when there is text and the grey color resource when
        // empty.
        if (hasText){
            mRootView!!.findViewById<TextView>(R.id.tv_common_clear_prefix).setTextColor(inputTextColor)
        }else{
            mRootView!!.findViewById<TextView>(R.id.tv_common_clear_prefix).setTextColor(context.resources.getColor(R.color.color_BABABA))
        }
        // The clear group and eye checkbox appear only while focused with text, and the eye only
        // for the two password themes.
        if (etClear!!.isFocused && hasText){
            groupImgClear!!.visibility = VISIBLE
            when(theme){
                Theme.NORMAL  ->{
                    mRootView!!.findViewById<CheckBox>(R.id.cbox_common_clear_eye).visibility = GONE
                }
                Theme.VERIFICATION ->{
                    mRootView!!.findViewById<CheckBox>(R.id.cbox_common_clear_eye).visibility = GONE
                }
                Theme.PASSWORD ->{
                    mRootView!!.findViewById<CheckBox>(R.id.cbox_common_clear_eye).visibility = VISIBLE
                }
                Theme.WALLET_PWD -> {
                    mRootView!!.findViewById<CheckBox>(R.id.cbox_common_clear_eye).visibility = VISIBLE
                }
            }
        }else{
            groupImgClear!!.visibility = GONE
            mRootView!!.findViewById<CheckBox>(R.id.cbox_common_clear_eye).visibility = GONE
        }
    }

    enum class Theme(var theme : Int){
        /**普通样式*/
        NORMAL(0),
        /**密码框样式*/
        PASSWORD(1),
        /**验证码*/
        VERIFICATION(2),
        /**钱包的密码*/
        WALLET_PWD(3);

        companion object {
            @JvmStatic
            fun getThemeByType(type: Int): Theme {
                values().forEach {
                    if (type == it.theme) return it
                }
                return NORMAL
            }
        }
    }

    /**
     * 最大输入的类型
     */
    enum class MaxInputType(var type : Int){
        /**全输入*/
        NORMAL(0),
        /**字符类型*/
        CHAR(1);

        companion object {
            @JvmStatic
            fun getThemeByType(type: Int): MaxInputType {
                values().forEach {
                    if (type == it.type) return it
                }
                return NORMAL
            }
        }
    }

}
