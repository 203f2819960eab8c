/*
 * Shows a full-screen dialog that cannot be cancelled, in which the user must complete a set
 * number of actions before a countdown ends. The task bean comes from the fragment arguments or
 * from saved state, and initView uses its fields to pick the images and SVGA assets, fill a grid
 * of hp cells and start the timer. A rising count from the bus, or a tap on the tip text when
 * device is 2, sets animationStatus to 1. The big animation's finish callback then takes one hp,
 * and after the last one it calls boxInter and opens BoxOpenDialog on a true result. Both the
 * timer's end and the close button report boxFail, and each dismiss override clears the device
 * mode, drops the bus subscription and cancels the timer.
 */
package com.daltelor.widget.dialog

import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daltelor.R
import com.daltelor.adapter.BoxHpAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.bus.RxSubscriptions
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.BoxTaskDetailBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.constant.BoxActionConstants
import com.daltelor.widget.OnMultiClickListener
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGARange

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_box_action_dialog.*

import java.util.ArrayList
import java.util.Objects

class BoxActionDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null state means a fresh creation, so the bean comes from the arguments that
        // newInstance set. Otherwise it comes from the same "bean" key written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            arguments?.let { onInitInstance(it) }
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requesting the window feature has to happen before the dialog's content is set, which is
        // why it runs here before inflating.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_box_action_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSubscription = RxBus.getDefault()
            .toObservable(BusEvent::class.java)
            .subscribe({
                // bus event carrying the device's current action count
                if (it.what == 20021) {
                    // A step starts only when the count rises while the idle loop is playing. For
                    // example, with count 3 an event with 4 plays frames 18–24 and sets status 1.
                    // A following 5 that arrives while status is still 1 only updates count, so
                    // that action does not cost an hp.
                    if (Integer.parseInt(it.data.toString()) > count && animationStatus == 0) {
                        svga_big.startAnimation(SVGARange(18, 24), false)
                        animationStatus = 1
                    }
                    // The count is stored even when no step starts, so the next comparison uses
                    // the latest value.
                    count = Integer.parseInt(it.data.toString())
                }
            }, {
            })
        // The subscription is registered here so that each dismiss path can remove it by
        // reference.
        RxSubscriptions.add(mSubscription)
        initView(view)

    }

    /**
     * This also runs when the dialog closes through routes other than the overridden dismiss
     * methods. Setting timer to null makes later cleanup calls skip the cancel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeGSensor()
        RxSubscriptions.remove(mSubscription)
        timer?.cancel()
        timer = null
    }

    private var mSubscription: Disposable? = null
    private var isInit = false
    /**
     * A value of 0 means the idle range 0–18 is looping. A value of 1 means a step range is
     * pending, and that step uses up one hp when it finishes.
     */
    var animationStatus = 0

    var boxDetail: BoxTaskDetailBean? = null
    /**
     * Holds the last action count received from the bus and serves as the baseline for spotting a
     * rise.
     */
    private var count = 0
    private var timer: CountDownTimer? = null
    /**
     * Blocks a second boxInter request while one is still in flight.
     */
    private var isOpening = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("bean", boxDetail)
    }

    init {
        RouterUtil.inject(this)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the window a dimmed color background and stretches it to full screen so the layout
        // covers the whole display.
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context!!,
                    R.color.ucrop_color_default_dimmed
                )
            )
        )
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private var adapter: BoxHpAdapter? = null
    private fun initView(view: View) {
        iv_close.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {

                // Reports failure for this rid with empty callbacks, then dismisses at once
                // without waiting for the response.
                CommonInteractor().boxFail(
                    boxDetail!!.rid,
                    object :
                        RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                        override fun _onNext(t: BaseResultBean?) {

                        }

                        override fun _onError(message: String) {

                        }
                    })
                dismissAllowingStateLoss()
            }

        })
        // With cancelling turned off and the back key consumed, the dialog closes only through the
        // close button, the fail button or a successful open.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // The listener returns true for back, which consumes it, and false for every other key.
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK //如果包含  回退则拦截  不往上执行

        }


        boxDetail!!.let {
            // The effect value is the key into the BoxActionConstants maps. Values outside 1..5
            // skip this whole setup, so no animation plays, no tip shows and no device mode is
            // set.
            if (it.effect in 1..5) {
                civ_head.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        BoxActionConstants.images[it.effect]!!
                    )
                )
                val parser = SVGAParser(context)
                parser.decodeFromAssets(
                    BoxActionConstants.boxBigAction[it.effect]!!,
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            svga_big.videoItem = videoItem
                            // Plays the idle range once without repeating. onFinished restarts it
                            // for as long as animationStatus stays 0.
                            svga_big.startAnimation(SVGARange(0, 18), false)
                        }

                        override fun onError() {}
                    })
                // Keeps the last frame on screen after a range stops, so the switch between ranges
                // does not blank the view.
                svga_big.clearsAfterStop = false
                // When device is 2, each tap on the tip counts as one action. In the other case a
                // small demo animation plays and the device is configured so the bus delivers
                // counts.
                if (it.device == 2) {
                    fl_not_watch.visibility = View.VISIBLE
                    tv_not_watch_tips.text = BoxActionConstants.boxNotWatchAction[it.effect]!!
                    tv_not_watch_tips.setOnClickListener(object : OnMultiClickListener() {
                        override fun onMultiClick(v: View) {
                            if (animationStatus == 0) {
                                svga_big.startAnimation(SVGARange(18, 24), false)
                                animationStatus = 1
                            }
                        }
                    })
                } else {
                    ll_action_tips.visibility = View.VISIBLE
                    val parser = SVGAParser(context)
                    parser.decodeFromAssets(
                        BoxActionConstants.boxSmallAction[it.effect]!!,
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                svga_small.videoItem = videoItem
                                svga_small.startAnimation()
                            }

                            override fun onError() {}
                        })
                    // A nonzero gameId marks device mode as active so that closeGSensor will send
                    // its commands. Only this branch sets it.
                    DeviceOrder.gameId = 4
                    DeviceOrder.actionType = it.effect
                }
            }
        }


        svga_big.setCallback(object : SVGACallback {
            override fun onPause() {
            }

            // Every range starts with repeat off, so it ends here, and this callback drives the
            // whole loop.
            override fun onFinished() {
                if (animationStatus == 0) {
                    svga_big.startAnimation(SVGARange(0, 18), false)
                } else if (animationStatus == 1) {
                    svga_big.startAnimation(SVGARange(18, 24), false)
                    // For example, with num 3 the first two finished steps lower currentHp from 3
                    // to 2 and then to 1. The third finished step, with currentHp at 1, sends
                    // boxInter instead.
                    if (adapter!!.currentHp > 1) {
                        adapter!!.currentHp -= 1
                    } else if (!isOpening) {
                        // The flag is set before the request so that steps finishing while it is
                        // pending do not send it again. It is cleared again on a false result or
                        // an error, so a later step retries.
                        isOpening = true
                        //盲盒成功
                        CommonInteractor().boxInter(boxDetail!!.rid, boxDetail!!.num, boxDetail!!.dozzle, object :
                            RxSubscribe<BaseResultBean>(context) {
                            override fun _onNext(t: BaseResultBean?) {
                                dismissLoading()
                                if (t != null && t.isResult) {
                                    // The follow-up dialog receives the same bean, and this dialog
                                    // then closes.
                                    BoxOpenDialog.Builder().boxDetail(boxDetail!!)
                                        .build().show(
                                            (activity as AppCompatActivity).supportFragmentManager,
                                            "sssaaa", isResumed
                                        )
                                    dismissAllowingStateLoss()
                                } else {
                                    isOpening = false
                                }
                            }

                            override fun _onError(message: String) {
                                isOpening = false
                                ToastUtils.showDefaultToast(message)
                                dismissLoading()
                            }
                        })

                    }
                    // The status resets whatever happened to hp, so the next hp needs a new
                    // action.
                    animationStatus = 0
                    svga_big.startAnimation(SVGARange(0, 18), false)
                }
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }

        })

        // The span equals num, so all num hp cells fit in one row.
        val gridLayoutManager = GridLayoutManager(context, boxDetail!!.num)
        rv_hp.layoutManager = gridLayoutManager
        val spacing =
            context!!.resources.getDimensionPixelSize(R.dimen.sm_px_1)
        rv_hp.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                //网格线的实现,目的就边缘封闭,不留空隙,以其中一个为例
                val column: Int = parent.getChildAdapterPosition(view) % boxDetail!!.num
                // For example, with spacing 6 and num 3, column 0 gets left 0 and right 4, column
                // 1 gets 2 and 2, and column 2 gets 4 and 0. Every inner gap then adds up to 6,
                // and both outer edges stay at 0.
                val left =
                    (column * spacing) / boxDetail!!.num//item直接间隔公式
                outRect.left = left
                val right: Int = spacing - (column + 1) * (spacing) / boxDetail!!.num
                outRect.right = right
            }
        })
        adapter = BoxHpAdapter(ArrayList<Int>())
        // currentHp starts at full, and one item with the values 1..num is added for each cell.
        adapter!!.currentHp = boxDetail!!.num
        rv_hp.adapter = adapter

        (1..boxDetail!!.num).forEach {
            adapter!!.addData(it)
        }

        // duration is in seconds. For example, 30 gives 30000 ms with a tick every second, and
        // each tick shows the whole seconds left.
        timer = object : CountDownTimer(boxDetail!!.duration * 1000L, 1 * 1000L) {
            //毫秒
            override fun onTick(millisUntilFinished: Long) {
                tv_time.text = DateFormatUtils.stringForTime((millisUntilFinished / 1000).toInt())
            }

            // When time runs out, the device mode is cleared, the action views are hidden and the
            // fail panel is shown. Its button reports boxFail and then dismisses.
            override fun onFinish() {
                closeGSensor()
                tv_time.text = "00:00"
                svga_big.visibility = View.GONE
                fl_not_watch.visibility = View.GONE
                ll_action_tips.visibility = View.GONE
                fl_fail_container.visibility = View.VISIBLE
                tv_fail_btn.setOnClickListener {
                    CommonInteractor().boxFail(boxDetail!!.rid,
                        object : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                            override fun _onNext(t: BaseResultBean?) {

                            }

                            override fun _onError(message: String) {

                            }

                        })
                    dismissAllowingStateLoss()
                }
            }
        }
        timer!!.start()
    }

    /**
     * Timer cancel lives here, in dismissAllowingStateLoss and in onDismiss. This keeps a
     * running timer from touching views after close.
     */
    override fun dismiss() {
        super.dismiss()
        closeGSensor()
        RxSubscriptions.remove(mSubscription)
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    /**
     * This runs the same cleanup as dismiss, and onDismiss may repeat it. The repeat sends no
     * second device command because closeGSensor checks gameId, and it does not cancel twice
     * because timer is already null.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        closeGSensor()
        RxSubscriptions.remove(mSubscription)
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    class Builder {
        private var boxDetail: BoxTaskDetailBean? = null
        fun boxDetail(boxDetail: BoxTaskDetailBean): Builder {
            this.boxDetail = boxDetail
            return this
        }

        /**
         * requireNonNull throws a NullPointerException with this message if boxDetail was never
         * set.
         */
        fun build(): BoxActionDialog {
            return newInstance(
                Objects.requireNonNull<BoxTaskDetailBean>(
                    boxDetail,
                    "boxList must not be null."
                )
            )
        }
    }

    companion object {
        fun newInstance(boxDetail: BoxTaskDetailBean): BoxActionDialog {
            val fragment = BoxActionDialog()
            val args = Bundle()
            // The bean is stored under "bean", the key that onCreate reads back through
            // onInitInstance.
            args.putSerializable("bean", boxDetail)
            fragment.arguments = args
            return fragment
        }
    }


    private fun onInitInstance(arguments: Bundle) {
        boxDetail = arguments.getSerializable("bean") as BoxTaskDetailBean?
    }

    fun closeGSensor() {
        // gameId is set to 0 before the two DeviceProtocolTools commands are sent, so repeated
        // calls from the several dismiss paths send them only once.
        if (DeviceOrder.gameId != 0) {
            com.daltelor.bluetooth.DeviceOrder.gameId = 0
            com.daltelor.bluetooth.DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
            com.daltelor.bluetooth.DeviceOrder.sendDeviceMsg(
                DeviceProtocolTools.dataCalibration(
                    0,
                    0
                )
            )
        }
    }

    private fun onRestoreInstanceState(bundle: Bundle?) {
        // A null bundle or a missing key leaves boxDetail null.
        boxDetail = bundle?.getSerializable("bean") as BoxTaskDetailBean?
    }
}
