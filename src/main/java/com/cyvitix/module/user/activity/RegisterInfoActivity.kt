/*
 * Collects a nickname, gender, birthday and avatar for a registration step and passes each value
 * to RegisterInfoViewModel. The view model checks the data and handles the next, skip and upload
 * actions. Each input handler writes its value into the view model and then calls checkData. A
 * callback on the gender field redraws the two gender cards, and an image chosen with request code
 * 12 goes to uploadAvatar, whose uploadSuccess consumer draws the result. The keyboard handling
 * reads btnToBottomHeight, which onWindowFocusChanged fills in, to resize a spacer view.
 * initCustomTimePicker runs before any click handler that opens the picker.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.Observable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityRegisterInfoBinding
import com.cyvitix.module.user.viewModel.MEN
import com.cyvitix.module.user.viewModel.RegisterInfoViewModel
import com.cyvitix.module.user.viewModel.WOMEN
import com.daltelor.base.BaseActivity
import com.daltelor.entity.CheckCodeBean
import com.daltelor.http.RxHelper
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.KeyBoardUtils
import com.daltelor.utils.MatisseClient
import com.daltelor.utils.PermissionUtil
import com.daltelor.widget.CircleImageView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import java.util.Calendar
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChangeEvents
import io.reactivex.functions.Consumer

/**
 * 注册信息
 */
class RegisterInfoActivity : BaseActivity<ActivityRegisterInfoBinding, RegisterInfoViewModel>() {

    /**
     * Filled by ARouter injection under the key "codeBean". It is copied into the view model at
     * the start of initViewObservable, so it must be set before that method runs.
     */
    @JvmField
    @Autowired(name = "codeBean")
    var codeBean: CheckCodeBean? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register_info
    }

    /**
     * There is no call to super, so the back key does not close this screen.
     */
    override fun onBackPressed() {
        //不退出
    }

    /**
     * The height in pixels from the top of the Next button to the bottom of the screen, minus
     * sm_px_56. For example, a 2000 px screen, a button top at 1700 and a 56 px dimen give 244. It
     * stays 0 until the window first gets a focus change.
     */
    var btnToBottomHeight = 0

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // A screen position is only known after layout, so it is read here and not in onCreate. It
        // is read again on every focus change, including when focus is lost.
        val loc = IntArray(2)
        findViewById<TextView>(R.id.tv_register_info_next).getLocationOnScreen(loc)
        btnToBottomHeight =
                DisplayUtil.getScreenHeight() - loc[1] - resources.getDimensionPixelSize(R.dimen.sm_px_56)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): RegisterInfoViewModel? {
        return RegisterInfoViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()


        // This comes first so that any later call into the view model sees the injected bean.
        viewModel.codeBean = codeBean
        initCustomTimePicker()
        viewModel.gennder.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only MEN and WOMEN change the views. Any other value leaves both cards as they
                // were.
                when (viewModel.gennder.get()) {
                    MEN -> {
                        findViewById<ImageView>(R.id.bg_register_info_men).isSelected = true
                        findViewById<TextView>(R.id.tv_register_info_men).isSelected = true
                        findViewById<ImageView>(R.id.img_register_info_men).isSelected = true
                        findViewById<ImageView>(R.id.iv_men_checked).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_women_checked).visibility = View.GONE
                        findViewById<ImageView>(R.id.bg_register_info_women).isSelected = false
                        findViewById<TextView>(R.id.tv_register_info_women).isSelected = false
                        findViewById<ImageView>(R.id.img_register_info_women).isSelected = false
                    }
                    WOMEN -> {
                        findViewById<ImageView>(R.id.bg_register_info_men).isSelected = false
                        findViewById<TextView>(R.id.tv_register_info_men).isSelected = false
                        findViewById<ImageView>(R.id.iv_men_checked).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_women_checked).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_register_info_men).isSelected = false
                        findViewById<ImageView>(R.id.bg_register_info_women).isSelected = true
                        findViewById<TextView>(R.id.tv_register_info_women).isSelected = true
                        findViewById<ImageView>(R.id.img_register_info_women).isSelected = true
                    }
                }
            }
        })
        viewModel.complete.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                runOnUiThread {

                }
            }

        })

        val nickname = findViewById<EditText>(R.id.et_register_info_nickname)
        // The map step updates the counter as a side effect, then emits whether the field has
        // text. For example, "abc" shows "3/15" and emits true.
        nickname.textChangeEvents()
            .map {
                findViewById<TextView>(R.id.tv_register_info_nickname_count).text =
                        "${it.view.text.toString().length}/15"
                it.view.text.toString().isNotEmpty()
            }
            .compose(RxHelper.errorEmpty<Boolean>())
            .subscribe(
                {
                    // The clear icon is updated first. Then the current text is stored in nickName
                    // before checkData, so the check sees the latest nickname.
                    afterInput(it)
                    viewModel.nickName.set(findViewById<EditText>(R.id.et_register_info_nickname).text.toString())
                    viewModel.checkData()
                },
                { it.printStackTrace() }
            )
        nickname.setOnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                // Losing focus always hides the clear icon. Gaining focus shows it only when
                // afterInput finds text in the field.
                false -> findViewById<ImageView>(R.id.img_nickname_clear).visibility = View.GONE
                true -> {
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_register_info_nickname).text.toString())) {
                        findViewById<ImageView>(R.id.img_nickname_clear).visibility = View.GONE
                    }
                    afterInput(findViewById<EditText>(R.id.et_register_info_nickname).text.isNotEmpty())
                }
            }
        }
        findViewById<View>(R.id.vv_head_bg).setOnClickListener {
            // The picker opens only if the permission callback reports true. It allows one cropped
            // image that is not a GIF. Request code 12 must match the branch in onActivityResult.
            PermissionUtil.requestCAMERA(this) {
                if (it) {
                    //选择头像
                    findViewById<EditText>(R.id.et_register_info_nickname).clearFocus()
                    MatisseClient.get(this, MimeType.ofImageNotGif())
                        .showSingleMediaType(true)
                        .capture(false)
                        .crop(true)
                        .maxSelectable(1)
                        .forResult(12)
                }
            }

        }

        findViewById<ImageView>(R.id.bg_register_info_men).clicks()
            .compose(RxHelper.errorEmpty<Unit>())
            .subscribe(
                {
                    findViewById<EditText>(R.id.et_register_info_nickname).clearFocus()
                    // Setting gennder fires the callback above, which redraws the cards. checkData
                    // then checks the form again with the new value.
                    viewModel.gennder.set(MEN)
                    viewModel.checkData()
                },
                { it.printStackTrace() }
            )
        findViewById<ImageView>(R.id.bg_register_info_women).clicks()
            .compose(RxHelper.errorEmpty<Unit>())
            .subscribe(
                {
                    findViewById<EditText>(R.id.et_register_info_nickname).clearFocus()
                    viewModel.gennder.set(WOMEN)
                    viewModel.checkData()
                },
                { it.printStackTrace() }
            )
        findViewById<TextView>(R.id.tv_register_info_next).clicks()
            .compose(RxHelper.errorEmpty<Unit>())
            .subscribe(
                {
                    findViewById<EditText>(R.id.et_register_info_nickname).clearFocus()
                    // The view model decides what happens next. This handler only drops the
                    // nickname focus first.
                    viewModel.next()
                },
                { it.printStackTrace() }
            )
        findViewById<TextView>(R.id.tv_register_info_jump).clicks()
            .compose(RxHelper.errorEmpty<Unit>())
            .subscribe(
                {
                    findViewById<EditText>(R.id.et_register_info_nickname).clearFocus()
                    viewModel.jump()
                },
                { it.printStackTrace() }
            )
        findViewById<ImageView>(R.id.bg_register_info_birthday).clicks()
            .compose(RxHelper.errorEmpty<Unit>())
            .subscribe(
                {
                    // The keyboard is hidden and focus cleared before the picker appears, so the
                    // picker is not shown behind the keyboard. pvCustomTime is already built,
                    // because initCustomTimePicker ran earlier in this method.
                    KeyBoardUtils.hideKeyBoard(this, findViewById<EditText>(R.id.et_register_info_nickname))
                    findViewById<EditText>(R.id.et_register_info_nickname).clearFocus()
                    pvCustomTime?.setTitleText(getString(R.string.birthday))
                    pvCustomTime?.show()
                },
                { it.printStackTrace() }
            )

        findViewById<ImageView>(R.id.img_nickname_clear).clicks()
            .compose(RxHelper.errorEmpty<Unit>())
            .subscribe(
                {
                    // Setting empty text fires the text-change stream above. That shows "0/15",
                    // stores an empty nickName and calls checkData again.
                    findViewById<EditText>(R.id.et_register_info_nickname).setText("")
                },
                { it.printStackTrace() }
            )

        viewModel.uploadSuccess = Consumer {
            // runOnUiThread makes the image load run on the main thread, whichever thread the view
            // model calls the consumer from.
            runOnUiThread {
                ImageLoaderApi.loadImage(it, findViewById<CircleImageView>(R.id.img_register_info_avatar))
            }
        }
        KeyBoardUtils.setListener(this, object : KeyBoardUtils.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // Only the nickname field moves the layout. The keyboard height is ignored when no
                // field has focus.
                if (findViewById<EditText>(R.id.et_register_info_nickname).isFocused) {
                    //弹出键盘
                    val params = findViewById<View>(R.id.vv_keyboard).layoutParams
                    // This gives the keyboard height when it is taller than btnToBottomHeight, and
                    // btnToBottomHeight otherwise. A margin of sm_px_16 is then added. For
                    // example, a height of 800 with 244 gives 816, and a height of 200 with 244
                    // gives 260.
                    params.height =
                            if (height - btnToBottomHeight > 0) btnToBottomHeight + height - btnToBottomHeight else btnToBottomHeight
                    params.height += resources.getDimensionPixelSize(R.dimen.sm_px_16)
                    findViewById<View>(R.id.vv_keyboard).layoutParams = params
                    // The 200 ms delay lets the resized spacer be laid out before the scroll view
                    // jumps to its bottom.
                    findViewById<View>(R.id.vv_keyboard).postDelayed({
                        findViewById<NestedScrollView>(R.id.nsv_scroll).fullScroll(View.FOCUS_DOWN)
                    }, 200)
                }
            }

            override fun keyBoardHide(height: Int) {
                //收起键盘 收起输入框
                findViewById<EditText>(R.id.et_register_info_nickname).clearFocus()
                val params = findViewById<View>(R.id.vv_keyboard).layoutParams
                // A zero-height spacer brings the layout back to its size without a keyboard, and
                // the delayed scroll then returns to the top.
                params.height = 0
                findViewById<View>(R.id.vv_keyboard).layoutParams = params
                findViewById<View>(R.id.vv_keyboard).postDelayed({
                    findViewById<NestedScrollView>(R.id.nsv_scroll).fullScroll(View.FOCUS_UP)
                }, 200)
            }
        })
    }

    /**
     * Hides the clear icon when the field is unfocused, or focused and empty. A focused
     * non-empty field shows it.
     */
    private fun afterInput(hasText: Boolean) {
        if (findViewById<EditText>(R.id.et_register_info_nickname).isFocused) {
            if (!hasText) {
                findViewById<ImageView>(R.id.img_nickname_clear).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.img_nickname_clear).visibility = View.VISIBLE
            }
        } else {
            findViewById<ImageView>(R.id.img_nickname_clear).visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                12 -> {
                    //选择图片
                    val cuts = Matisse.obtainPathResult(data)
                    // Only the first returned path is uploaded. An empty list uploads nothing.
                    if (cuts.isNotEmpty()) {
                        viewModel.uploadAvatar(cuts[0])
                    }
                }
            }
        }
    }

    /**
     * Built once by initCustomTimePicker and null before that. The picker's own Done and Cancel
     * handlers refer to it through this field.
     */
    private var pvCustomTime: TimePickerView? = null

    private fun initCustomTimePicker() {
        // The range runs from the current day 100 years ago to the current day, and the current
        // day is the starting selection. setType shows only the year, month and day columns, so
        // the time fields set here never appear.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        selectedDate.timeInMillis = System.currentTimeMillis()
        selectedDate[Calendar.SECOND] = 0
        selectedDate[Calendar.MINUTE] = 0
        selectedDate[Calendar.HOUR] = 0
        startDate[Calendar.SECOND] = 0
        startDate[Calendar.MINUTE] = 0
        startDate[Calendar.HOUR] = 0
        endDate[Calendar.SECOND] = 0
        endDate[Calendar.MINUTE] = 0
        endDate[Calendar.HOUR] = 0
        startDate.add(Calendar.YEAR, -100)
        //时间选择器 ，自定义布局
        pvCustomTime = TimePickerBuilder(this,
            { date, v ->
                val format = DateFormatUtils.format(date, "yyyy-MM-dd")
                // The date is shown with slashes, but it is stored in the view model in yyyy-MM-dd
                // form with dashes. The colour change marks the field as filled in.
                findViewById<TextView>(R.id.tv_register_info_birthday).text = format.replace("-", "/")
                findViewById<TextView>(R.id.tv_register_info_birthday)
                    .setTextColor(resources.getColor(R.color.color_222222))
                viewModel.birthday.set(format)
                // As with the other inputs, the stored value is set before checkData, so the check
                // sees it.
                viewModel.checkData()
            })
            .setDate(selectedDate)
            .setTitleText(getString(R.string.birthday))
            .isHalfAnHour(false)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvSubmit.setOnClickListener {
                    // returnData passes the date on the wheels to the select listener above, and
                    // dismiss then closes the picker. Cancel only closes it, so the birthday stays
                    // unchanged.
                    pvCustomTime?.returnData()
                    pvCustomTime?.dismiss()
                }
                tvCancel.setOnClickListener {
                    pvCustomTime?.dismiss()
                }
            }
            .setContentTextSize(DisplayUtil.px2sp(resources.getDimensionPixelSize(R.dimen.sm_px_23)))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_222222))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(-80, 0, 80, 0, 0, 0)
            .isCenterLabel(false)
            .setDividerColor(-0x323233)
            .build()

    }
}
