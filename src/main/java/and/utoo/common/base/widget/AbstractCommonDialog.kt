/*
 * Base dialog that keeps the creating Context, and a LayoutInflater built from it, for subclasses.
 * It uses the common_dialog style unless a theme is passed. Each show() resizes the window to the
 * screen width less a margin on both sides and centres it.
 */
package and.utoo.common.base.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import com.daltelor.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.daltelor.widget.dialog.DeviceLoadingDialog

/**
 * @description: Abstract CommonDialog
 */
abstract class AbstractCommonDialog : Dialog {
    val mContext: Context
    private var loadingDialog: DeviceLoadingDialog? = null
    protected var TAG: String = AbstractCommonDialog::class.java.simpleName
    protected var mInflater: LayoutInflater?

    constructor(mContext: Context) : super(mContext, R.style.common_dialog) {
        this.mContext = mContext
        mInflater = LayoutInflater.from(mContext)
    }

    constructor(mContext: Context, themeResId: Int) : super(mContext, themeResId) {
        this.mContext = mContext
        mInflater = LayoutInflater.from(mContext)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun show() {
        super.show()
        val lp = window!!.attributes
        // The margin is the sm_px_37 dimension on each side. For example, a 1080 px screen with a
        // 40 px dimension gives a width of 1000 px.
        lp.width = QMUIDisplayHelper.getScreenWidth(context) - (context.resources.getDimension(R.dimen.sm_px_37) * 2).toInt()
        window!!.setGravity(Gravity.CENTER)
        window!!.attributes = lp
    }

}
