/*
 * Shows a full-screen dialog that opens the box described by a BoxTaskDetailBean and then shows
 * the reward. The Builder or newInstance stores the bean in the fragment arguments under "bean",
 * and onCreate reads it back into boxDetail. initView wires the close button, blocks cancelling,
 * and sends openBox when the box image is tapped. The server reply picks one of three tip strings
 * and swaps the box image for the opened one.
 */
package com.daltelor.widget.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.entity.BoxTaskDetailBean
import com.daltelor.entity.OpenBoxBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.OnMultiClickListener
import java.util.Objects

class BoxOpenDialog : BaseDialogFragment() {

    /**
     * Filled in onCreate from saved state or arguments; it is read with !! when the box image is
     * tapped, so it must be set by then.
     */
    var boxDetail: BoxTaskDetailBean? = null

    class Builder {
        private var boxDetail: BoxTaskDetailBean? = null
        fun boxDetail(boxDetail: BoxTaskDetailBean): BoxOpenDialog.Builder {
            this.boxDetail = boxDetail
            return this
        }

        fun build(): BoxOpenDialog {
            // Throws NullPointerException with this message when boxDetail(...) was never called,
            // so build() never returns a dialog without a bean.
            Objects.requireNonNull(this.boxDetail, "boxList must not be null.")

            return newInstance(boxDetail!!)
        }
    }

    init {
        RouterUtil.inject(this)
    }

    companion object {

        fun newInstance(boxDetail: BoxTaskDetailBean): BoxOpenDialog {

            val fragment = BoxOpenDialog()
            val args = Bundle()
            // The bean travels in the arguments Bundle so a fragment recreated by the framework
            // still has it; onInitInstance reads the same "bean" key.
            args.putSerializable("bean", boxDetail)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null savedInstanceState takes priority. Arguments are read when it supplies no bean.
        savedInstanceState?.let {
            onRestoreInstanceState(it)
        }
        // Example: a saved Bundle without "bean" leaves boxDetail null after the restore step, so
        // the arguments copy is read instead.
        if (boxDetail == null) arguments?.let {
            onInitInstance(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before the layout is set as the dialog's content, because requesting a window
        // feature after content is added throws.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_box_open_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the dialog exists, replacing the window's default background with the dimmed
        // color and stretching the window to fill the screen.
        requireDialog().window!!.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ucrop_color_default_dimmed
                )
            )
        )
        requireDialog().window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun initView(view: View) {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener(object :
            OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                if(requireView().findViewById<TextView>(R.id.tv_open).text.toString() == getString(R.string.click_open_box)) {

                }
                // Dismisses on every tap; dismissAllowingStateLoss also works after the host has
                // saved its state.
                dismissAllowingStateLoss()
            }
        })

        // Back presses and taps outside the window do not cancel the dialog.
        requireDialog().setCancelable(false)
        requireDialog().setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog can only be closed from its own buttons
        requireDialog().setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }

        requireView().findViewById<ImageView>(R.id.iv_bg).setOnClickListener(object : OnMultiClickListener(){
            override fun onMultiClick(v: View) {
                // The label text acts as the state: a request is sent only while tv_open still
                // shows click_open_box, and once a reward tip replaces it, further taps do
                // nothing.
                if (requireView().findViewById<TextView>(R.id.tv_open).text.toString() == getString(R.string.click_open_box)) {
                    showLoading()
                    // On error the loading indicator closes and the message is toasted, but the
                    // label is left unchanged so the box can be tapped again.
                    CommonInteractor().openBox(boxDetail!!.rid,object :RxSubscribe<OpenBoxBean>(BaseApplication.getInstance()){
                        override fun _onNext(t: OpenBoxBean?) {
                            dismissLoading()
                            // The opened image is set even when the reply is null; only the tip
                            // text depends on the reply.
                            requireView().findViewById<ImageView>(R.id.iv_bg).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.mipmap.box_opened))
                            t?.let {
                                // Rewards are checked in the order gourd, mibi, exp: with gourd 0
                                // and mibi 5, get_g_mibi_tips is shown with "#1$#" replaced by
                                // "5"; the exp tip is used whenever both others are 0 or less,
                                // even if exp is 0.
                                if (it.gourd > 0) {
                                    requireView().findViewById<TextView>(R.id.tv_open)
                                        .setText(getString(R.string.get_g_hooroo_tips).replace("#1\$#",
                                            it.gourd.toString(),false))
                                }else if (it.mibi > 0){
                                    requireView().findViewById<TextView>(R.id.tv_open)
                                        .setText(getString(R.string.get_g_mibi_tips).replace("#1\$#",
                                            it.mibi.toString(),false))
                                }else{
                                    requireView().findViewById<TextView>(R.id.tv_open)
                                        .setText(getString(R.string.get_g_exp_tips).replace("#1\$#",
                                            it.exp.toString(),false))
                                }
                            }
                        }

                        override fun _onError(message: String?) {
                            dismissLoading()
                            ToastUtils.showDefaultToast(message)
                        }
                    })
                }
            }
        })
    }

    private fun onInitInstance(arguments: Bundle) {
        // A missing key yields null and leaves boxDetail null.
        boxDetail = arguments.getSerializable("bean") as BoxTaskDetailBean?
    }

    private fun onRestoreInstanceState(bundle: Bundle?) {
        boxDetail = bundle?.getSerializable("bean") as BoxTaskDetailBean?
    }
}
