/*
 * A numeric stepper that inflates a layout holding decrement and increment images around an
 * EditText, and reads its limits, step size, start value and styling from XML attributes. A button
 * click clears input focus, asks OnBeforeStepperListener to approve the candidate value, and then
 * requires the button's selected flag. checkNum sets that flag only when one more step stays
 * within min and max. Setting stepperNum rewrites the text when the field is unfocused and
 * notifies OnStepperChangeListener. Typed text goes through the same approval and reverts to
 * trueText when rejected, and on focus loss the text is snapped into range.
 */
package com.daltelor.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.daltelor.R
import com.daltelor.formatZeroToString
import com.daltelor.listener.SimpleTextWatcher
import com.daltelor.utils.KeyBoardUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class StepperView @JvmOverloads constructor(context: Context, var attrs: AttributeSet? = null, var defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var mRootView: View? = null
    var onBeforeStepperListener: OnBeforeStepperListener? = null
    var onStepperChangeListener: OnStepperChangeListener? = null

    var min: Float = 1f
        set(value) {
            field = value
            checkNum()
        }
    var max: Float = 1f
        set(value) {
            field = value
            checkNum()
        }

    private var inputType: Int = InputType.TYPE_CLASS_NUMBER
    var stepperNum: Float = 1f
        set(value) {
            field = value
            checkNum()
            stepperNumChange()
        }

    /**
     * Amount added or subtracted on each button click.
     */
    private var onceStepper: Float = 1f
    private var backgroundRes: Int = 0
    private var addSrc: Int = 0
    private var decSrc: Int = 0
    private var inputable: Boolean = false
    private var stepperTextSize: Int = 0

    private var imgDec: ImageView? = null
    private var etInput: EditText? = null
    private var imgAdd: ImageView? = null
    private var bgStepper: ConstraintLayout? = null

    init {
        mRootView = View.inflate(context, R.layout.view_stepper, this)
        initView()
    }

    /**
     * Last text that OnBeforeStepperListener approved, restored when a typed value is rejected.
     */
    lateinit var trueText: String

    init {
        trueText = ""
    }

    /**
     * Throws if the layout has no et_stepper_input view.
     */
    val edittext
        get() = etInput!!

    private fun initView() {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StepperView, defStyleAttr, 0)
        // These setters call checkNum before the views are looked up, so their safe calls do
        // nothing here; the checkNum call further down sets the real button state.
        min = array.getFloat(R.styleable.StepperView_stepper_min, min)
        max = array.getFloat(R.styleable.StepperView_stepper_max, max)
        onceStepper = array.getFloat(R.styleable.StepperView_stepper_once, onceStepper)
        inputable = array.getBoolean(R.styleable.StepperView_inputable, inputable)
        stepperNum = array.getFloat(R.styleable.StepperView_stepper_num, 1f)
        backgroundRes = array.getResourceId(R.styleable.StepperView_stepper_background, 0)
        addSrc = array.getResourceId(R.styleable.StepperView_stepper_add_src, 0)
        decSrc = array.getResourceId(R.styleable.StepperView_stepper_dec_src, 0)
        // The dimension comes back in px and is turned into dp, which textSize then reads as sp.
        // For example, at density 2 the default is 28px, which becomes 14 and so 14sp.
        stepperTextSize = QMUIDisplayHelper.px2dp(context, array.getDimension(R.styleable.StepperView_stepper_text_size, QMUIDisplayHelper.dp2px(context, 14).toFloat()).toInt())
        array.recycle()

        imgDec = mRootView?.findViewById(R.id.img_stepper_dec)
        imgAdd = mRootView?.findViewById(R.id.img_stepper_add)
        etInput = mRootView?.findViewById(R.id.et_stepper_input)
        bgStepper = mRootView?.findViewById(R.id.cl_stepper)

        etInput?.textSize = stepperTextSize.toFloat()

        if (backgroundRes != 0) {
            bgStepper?.setBackgroundResource(backgroundRes)
        }

        if (addSrc != 0) {
            imgAdd?.setImageResource(addSrc)
        }

        if (decSrc != 0) {
            imgDec?.setImageResource(decSrc)
        }

        etInput?.inputType = inputType
        etInput?.setText(stepperNum.formatZeroToString())
        etInput?.isEnabled = inputable

        checkNum()
        setClick()
    }

    private fun setClick() {
        // With no before-listener, onBefore yields null, which is not false, so the click passes
        // that filter. For example, with stepperNum 3, step 1 and min 1, the listener is asked
        // about 2, and the button is selected because 2 >= 1.
        imgDec?.clicks()?.map {
            clearInputFocus()
        }?.filter {
            onBeforeStepperListener?.onBefore(stepperNum - onceStepper) != false
        }?.filter {
            (imgDec?.isSelected == true)
        }?.subscribe({
            // Goes through the stepperNum setter, so the text and the change callback update as
            // well.
            stepperNum -= onceStepper
            checkNum()
        }, {
            it.printStackTrace()
        })

        imgAdd?.clicks()?.map {
            clearInputFocus()
        }?.filter {
            onBeforeStepperListener?.onBefore(stepperNum + onceStepper) != false
        }?.filter {
            (imgAdd?.isSelected == true)
        }?.subscribe({
            stepperNum += onceStepper
            checkNum()
        }, {
            it.printStackTrace()
        })

        etInput?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Runs before the edit, so the text read here is the old text; it becomes trueText
                // only when a listener exists and approves it.
                val inputNum = etInput?.text.toString().toFloatOrNull()
                val listener = onBeforeStepperListener
                if (inputNum == null || listener == null) {
                    return
                }
                if (listener.onBefore(inputNum)) {
                    trueText = etInput?.text.toString()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputNum = etInput?.text.toString().toFloatOrNull()
                // The equality check ends the loop when stepperNumChange writes text that already
                // matches stepperNum.
                if (inputNum == null || inputNum.equals(stepperNum)) {
                    return
                }
                // Without a before-listener this is not true, so typed text is reverted to
                // trueText.
                if (onBeforeStepperListener?.onBefore(inputNum) == true) {
                    stepperNum = inputNum
                    checkNum()
                } else {
                    // This setText re-enters the watcher, and the cursor is moved to the end of
                    // the restored text.
                    etInput?.setText(trueText)
                    etInput?.setSelection(trueText.length)
                }
            }
        })
        // With min 1 and max 10, text "15" becomes "10", while unparsable or empty text becomes
        // min.
        etInput?.focusChanges()?.subscribe({
            if (!it) {
                val num = etInput?.text.toString().toFloatOrNull()
                if (num == null) {
                    etInput?.setText(min.formatZeroToString())
                } else if (num > max) {
                    etInput?.setText(max.formatZeroToString())
                } else if (num < min) {
                    etInput?.setText(min.formatZeroToString())
                }
            }
        }, {
            it.printStackTrace()
        })
    }

    private fun stepperNumChange() {
        val et = etInput
        // Skips writing while the user is typing, so their input and cursor are left alone.
        if (et != null && !et.isFocused) {
            et.setText(stepperNum.formatZeroToString())
        }
        onStepperChangeListener?.onChange(stepperNum)
    }

    private fun clearInputFocus() {
        val et = etInput ?: return
        KeyBoardUtils.hideKeyBoard(context, et)
        et.clearFocus()
    }

    /**
     * Selected means one more step is allowed. For example, with step 1 and max 10, stepperNum 9
     * gives 10 <= 10, so add is selected, while stepperNum 10 gives 11, so add is cleared.
     */
    private fun checkNum() {
        //大于 最大
        imgAdd?.isSelected = stepperNum + onceStepper <= max
        //小于 最小
        imgDec?.isSelected = stepperNum - onceStepper >= min
    }

    interface OnStepperChangeListener {
        fun onChange(stepperNum: Float)
    }

    interface OnBeforeStepperListener {
        /**
         * Returns whether the candidate value may be applied.
         */
        fun onBefore(stepperNum: Float): Boolean
    }
}
