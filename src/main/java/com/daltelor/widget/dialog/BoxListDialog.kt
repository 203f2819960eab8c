/*
 * Shows a full-screen dialog that cannot be cancelled, for one box: its theme as the title, its
 * image, and a task list stacked at the bottom. The box arrives as a Serializable argument under
 * "bean" and is reloaded from saved state after recreation. Tapping a task asks CommonInteractor
 * to take it; then, based on the returned dozzleType, the dialog opens a greeting, opening or
 * action dialog and dismisses itself. DeviceOrder's connection and update state decide which tasks
 * are listed and whether device-1 tasks may start.
 */
package com.daltelor.widget.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.R
import com.daltelor.adapter.BoxTaskAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.BoxListBean
import com.daltelor.entity.BoxTaskDetailBean
import com.daltelor.http.RxSubscribe
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.RoundedImageView
import java.util.Objects

/**
 * boxList is read from arguments or saved state in onCreate; initView dereferences it with !!, so
 * it must be non-null by the time the view is created.
 */
class BoxListDialog : BaseDialogFragment() {


    // 盲盒信息
    var boxList: BoxListBean? = null

    init {
        RouterUtil.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null state means first creation, so the box comes from the arguments; otherwise the
        // copy stored by onSaveInstanceState is used, which keeps the box when the fragment is
        // recreated.
        if (savedInstanceState == null) {
            val bundle = arguments
            if (bundle != null) {
                onInitInstance(bundle)
            }
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same "bean" key that onInitInstance and onRestoreInstanceState read.
        outState.putSerializable("bean", boxList)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requested before the layout is inflated, since window features must be set before
        // content is added.
        dialog!!.requestWindowFeature(STYLE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_box_list_dialog, container, false)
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
        // Gives the window a dimmed background colour and a size that fills the screen in both
        // directions, producing a full-screen overlay.
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context!!, R.color.ucrop_color_default_dimmed)))
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun initView(view: View) {


        requireView().findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View) {
                    // Allowing state loss lets the close click work even after the host has saved
                    // its state.
                    dismissAllowingStateLoss()
                }
            })


        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes the back key; together with the two calls
        // above, this means the dialog is closed by its close button or a task result rather than
        // by back or by outside touches.
        dialog!!.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
        requireView().findViewById<TextView>(R.id.tv_title)
            .setText(boxList!!.theme)

        ImageLoaderApi.loadAvatar(boxList!!.url,
            requireView().findViewById<RoundedImageView>(R.id.riv_bg),)

        val mLinearLayoutManager = LinearLayoutManager(context)
        // stackFromEnd lays the list out from the bottom of the RecyclerView, so a short list sits
        // against the lower edge.
        mLinearLayoutManager.stackFromEnd = true
        requireView().findViewById<RecyclerView>(R.id.rc_btn)
            .layoutManager = mLinearLayoutManager
        // The adapter starts empty and is filled below once the device filter is known.
        val adapter = BoxTaskAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rc_btn)
            .adapter = adapter

        val lists: MutableList<BoxListBean.TaskBean> = ArrayList()

        // Without a connected device, only tasks with device == 2 are listed; for example, tasks
        // with device values 1, 2, 2 give a two-item list, while a connected device shows all
        // three.
        if (!DeviceOrder.isConnect) {
            for (taskBean in boxList!!.lists!!) {
                if (taskBean.device == 2) {
                    lists.add(taskBean)
                }
            }
            adapter.setNewInstance(lists)
        } else {
            adapter.setNewInstance(boxList!!.lists)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            if (DeviceOrder.isInResUpdate) {
                // While DeviceOrder reports a resource update, tapping a device == 1 task shows a
                // toast and starts nothing; other tasks go ahead.
                if ((adapter as BoxTaskAdapter).data[position].device == 1) {
                    ToastUtils.showDefaultToast(getString(R.string.watch_updating_please_after_to_game))
                    return@setOnItemClickListener
                }
            }

            // Takes the task named by the box's bid and the tapped item's tid; both callbacks of
            // this request clear the loading indicator.
            showLoading()
            CommonInteractor().takeBoxTask(boxList!!.bid,
                (adapter as BoxTaskAdapter).data[position].tid,
                object : RxSubscribe<BoxTaskDetailBean?>(BaseApplication.getInstance()) {
                    override fun _onNext(boxTaskDetailBean: BoxTaskDetailBean?) {
                        dismissLoading()
                        // A null response only clears the loading state and leaves this dialog
                        // open.
                        if (boxTaskDetailBean != null) {
                            // Types 3 and 4 open the greeting dialog, type 2 calls boxGratis first
                            // and then opens the opening dialog, and every other type opens the
                            // action dialog.
                            if (boxTaskDetailBean.dozzleType == 3 ||
                                boxTaskDetailBean.dozzleType == 4) {
                                //跟盲盒机器人打招呼
                                BoxSayHiOrFollowDialog.Builder()
                                    .boxDetail(boxTaskDetailBean)
                                    .build()
                                    .show((activity as AppCompatActivity?)!!.supportFragmentManager,
                                        "sssaaa",
                                        isResumed)
                                // Each branch shows the next dialog through the activity's
                                // fragment manager, passing isResumed, and then dismisses this
                                // one.
                                dismissAllowingStateLoss()
                            } else {
                                if (boxTaskDetailBean.dozzleType == 2) {
                                    // The opening dialog waits for boxGratis to succeed; on error
                                    // only a toast appears and this dialog stays open.
                                    CommonInteractor().boxGratis(
                                        boxTaskDetailBean.rid,
                                        object : RxSubscribe<BaseResultBean?>(
                                            BaseApplication.getInstance()) {


                                            override fun _onNext(t: BaseResultBean?) {
                                                BoxOpenDialog.Builder()
                                                    .boxDetail(boxTaskDetailBean)
                                                    .build()
                                                    .show((activity as AppCompatActivity?)!!.supportFragmentManager,
                                                        "sssaaa",
                                                        isResumed)

                                                dismissAllowingStateLoss()
                                            }

                                            override fun _onError(message: String?) {
                                                ToastUtils.showDefaultToast(message)
                                            }
                                        })

                                } else {
                                    //跟盲盒机器人做事
                                    BoxActionDialog.Builder()
                                        .boxDetail(boxTaskDetailBean)
                                        .build()
                                        .show((activity as AppCompatActivity?)!!.supportFragmentManager,
                                            "sssaaa",
                                            isResumed)

                                    dismissAllowingStateLoss()
                                }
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







    private fun onInitInstance(arguments: Bundle) {
        // A missing key gives null, which initView later dereferences with !!.
        boxList = arguments.getSerializable("bean") as BoxListBean?
    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        boxList = savedInstanceState?.getSerializable("bean") as BoxListBean?
    }

    companion object {
        /**
         * Packs the box into the arguments under "bean", which onCreate reads when there is no
         * saved state.
         */
        fun newInstance(boxList: BoxListBean): BoxListDialog {
            val fragment = BoxListDialog()
            val bundle = Bundle()
            bundle.putSerializable("bean", boxList)
            fragment.arguments = bundle
            return fragment
        }
    }




    /**
     * Makes a missing box fail at build time instead of when the view is created.
     */
    class Builder {
        private var boxList: BoxListBean? = null

        fun boxList(boxList: BoxListBean): Builder {
            this.boxList = boxList
            return this
        }

        fun build(): BoxListDialog {
            // Objects.requireNonNull throws a NullPointerException with this message if boxList
            // was never set.
            return newInstance(Objects.requireNonNull<BoxListBean>(boxList, "boxList must not be null."))
        }
    }
}
