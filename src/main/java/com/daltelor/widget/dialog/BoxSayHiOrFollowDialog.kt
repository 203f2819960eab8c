/*
 * Shows a full-screen dialog that lists the users of a box task, each with a follow or say-hi
 * button, and turns a successful interaction into the box-opening dialog. The bean arrives in the
 * arguments under "bean" through the Builder or newInstance and is read back in onCreate. initView
 * sets the title from dozzleType, fills a BoxFollowAdapter with userList and handles clicks. A
 * successful boxInter reply shows BoxOpenDialog with the same bean and dismisses this dialog,
 * while any other reply removes that user's row. Closing through iv_close reports boxFail for the
 * rid and dismisses without waiting for the reply.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.R
import com.daltelor.adapter.BoxFollowAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.BoxTaskDetailBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.OnMultiClickListener
import java.util.Objects

class BoxSayHiOrFollowDialog : BaseDialogFragment() {

    /**
     * Set in onCreate and read with !! throughout initView and the click handlers, so it must be
     * non-null before the view is created.
     */
    var boxDetail: BoxTaskDetailBean? = null

    class Builder {
        private var boxDetail: BoxTaskDetailBean? = null

        fun boxDetail(boxDetail: BoxTaskDetailBean): BoxSayHiOrFollowDialog.Builder {
            this.boxDetail = boxDetail
            return this
        }

        fun build(): BoxSayHiOrFollowDialog {
            // Throws NullPointerException with this message when boxDetail(...) was never called.
            Objects.requireNonNull(this.boxDetail, "boxList must not be null.")

            return newInstance(boxDetail!!)
        }
    }

    init {
        RouterUtil.inject(this)
    }

    companion object {

        fun newInstance(boxDetail: BoxTaskDetailBean): BoxSayHiOrFollowDialog {

            val fragment = BoxSayHiOrFollowDialog()
            val args = Bundle()
            args.putSerializable("bean", boxDetail)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because let returns Unit, the arguments branch runs only when savedInstanceState is
        // null; a saved Bundle without a bean is handled inside onRestoreInstanceState instead.
        savedInstanceState?.let {
            onRestoreInstanceState(it)
        } ?: arguments?.let {
            onInitInstance(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must precede setting the dialog content, since a window feature cannot be requested
        // after content is added.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_box_say_hi_or_follow_dialog, container, false)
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
                // The boxFail reply and any error are ignored, and the dismissal below happens at
                // once rather than after the reply.
                CommonInteractor().boxFail(boxDetail!!.rid,object :RxSubscribe<BaseResultBean>(BaseApplication.getInstance()){
                    override fun _onNext(t: BaseResultBean?) {

                    }

                    override fun _onError(message: String?) {
                    }
                })
                dismissAllowingStateLoss()
            }
        })

        // Back presses and taps outside the window do not cancel, so the dialog closes only
        // through iv_close or a successful interaction.
        requireDialog().setCancelable(false)
        requireDialog().setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog can only be closed from its own buttons
        requireDialog().setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }

        requireView().findViewById<RecyclerView>(R.id.rc_person).layoutManager = LinearLayoutManager(context)
        val adapter = BoxFollowAdapter(ArrayList())
        // A dozzleType of 3 selects the say-hi title and every other value selects the follow
        // title; the same value is passed on to adapter.type.
        if (boxDetail!!.dozzleType == 3){
            requireView().findViewById<TextView>(R.id.tv_title).setText("Say个hi得宝箱")
        }else{
            requireView().findViewById<TextView>(R.id.tv_title).setText("关注得金葫芦")
        }
        adapter.type = boxDetail!!.dozzleType
        requireView().findViewById<RecyclerView>(R.id.rc_person).adapter = adapter
        // The rows come straight from the bean's userList; the click positions below index into
        // this adapter's data.
        adapter.setNewInstance(boxDetail!!.userList)
        // Only these two child ids reach the listener, so the id check inside it repeats this
        // filter.
        adapter.addChildClickViewIds(R.id.tv_follow, R.id.tv_say_hi)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (R.id.tv_follow == view.id || R.id.tv_say_hi == view.id) {
                showLoading()
                // The request sends the box rid, the clicked row's uid read when the click
                // happens, and the bean's dozzle.
                CommonInteractor().boxInter(boxDetail!!.rid,(adapter as BoxFollowAdapter).data[position].uid,boxDetail!!.dozzle,object :RxSubscribe<BaseResultBean>(context){
                    override fun _onNext(t: BaseResultBean?) {
                        dismissLoading()
                        if (t != null && t.isResult()){
                            // The same bean is handed to BoxOpenDialog, and isResumed() is passed
                            // to the base show overload; this dialog then dismisses, so the open
                            // dialog takes its place.
                            BoxOpenDialog.Builder().boxDetail(boxDetail!!).build().show((activity as AppCompatActivity).supportFragmentManager,"sssaaa",isResumed())
                            dismissAllowingStateLoss()
                        }else{
                            // A null or false result removes the clicked row; for example, a false
                            // reply for row 2 removes that user and shifts the later rows up.
                            adapter.removeAt(position)
                        }
                    }

                    // On an error the row stays, so the user can try again.
                    override fun _onError(message: String?) {
                        ToastUtils.showDefaultToast(message)
                        dismissLoading()
                    }
                })
            }
        }
    }

    private fun onInitInstance(arguments: Bundle) {
        boxDetail = arguments.getSerializable("bean") as BoxTaskDetailBean?
    }

    private fun onRestoreInstanceState(bundle: Bundle?) {
        // Falls back to the arguments when the saved Bundle has no "bean", so the bean given at
        // build time is still used.
        boxDetail = (bundle?.getSerializable("bean") ?: arguments?.getSerializable("bean")) as BoxTaskDetailBean?
    }
}
