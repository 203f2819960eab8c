/*
 * Shows a full-width, bottom-anchored dialog-style screen that closes on the close icon or a tap
 * outside. Its content area is sized to the screen height minus a fixed dimension. The view model
 * has afterCreate() called right after it is built, and a keyboard listener resizes a bottom
 * spacer so that input stays above the soft keyboard.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityMeetListDialogBinding
import com.cyvitix.module.explore.vm.MeetListViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.KeyBoardUtils

@Route(path = "/explore/MeetListDialogActivity")
class MeetListDialogActivity :
    BaseActivity<ActivityMeetListDialogBinding, MeetListViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_meet_list_dialog
    }

    override fun initVariableId(): Int {
       return BR.vm
    }

    /**
     * afterCreate() is called on the new instance before it is returned to the base class.
     */
    override fun initViewModel(): MeetListViewModel {
        return MeetListViewModel(this).apply {
            afterCreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params

        //设置触摸屏幕不会消失,点击屏幕外部可以消失
        setFinishOnTouchOutside(true)
    }


    override fun initViewObservable() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }

        // Content height is the screen height minus sm_px_60; for example, a 2000px screen with
        // that dimension at 90px gives 1910px.
        findViewById<LinearLayout>(R.id.ll_content).run {
            layoutParams = layoutParams.apply {
                height = DisplayUtil.getScreenHeight() - resources.getDimensionPixelSize(R.dimen.sm_px_60)
            }
        }

        KeyBoardUtils.setListener(
            this,
            object : KeyBoardUtils.OnSoftKeyBoardChangeListener {
                // The spacer takes the keyboard's height while it is shown and 0 once it hides.
                // The trailing `layoutParams` is only the run block's unused result.
                override fun keyBoardShow(height: Int) {
                    findViewById<View>(R.id.vv_bottom_container).run {
                        layoutParams = layoutParams.apply {
                            this.height = height
                        }
                        layoutParams
                    }
                }

                override fun keyBoardHide(height: Int) {
                    findViewById<View>(R.id.vv_bottom_container).run {
                        layoutParams = layoutParams.apply {
                            this.height = 0
                        }
                        layoutParams
                    }
                }
            })
    }


    /**
     * Applies the activity_open/activity_close transition on every close.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_open, R.anim.activity_close)
    }

}
