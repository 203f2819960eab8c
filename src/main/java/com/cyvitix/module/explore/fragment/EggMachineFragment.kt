/*
 * Drives a prize-draw machine screen: an SVGA animation parsed from assets plays in segments, and
 * a tap on iv_btn sends a draw request and plays a waiting segment. When the response arrives, a
 * result segment plays, and the result dialog opens once that segment finishes. animationStatus is
 * the state shared between the click and request code and the SVGA onFinished callback, which
 * reads it to choose the next segment. The button's click listener is removed while a draw is in
 * flight and put back on error, on an empty response, from the dialog, or when the fragment is not
 * visible.
 */
package com.cyvitix.module.explore.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvitix.module.event.service.ExploreInteractor
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.FragmentEggMachineBinding
import com.cyvitix.module.explore.dialog.EggResultFragment
import com.daltelor.adapter.EggJiangpinAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseFragment
import com.daltelor.base.BaseViewModel
import com.daltelor.bus.BusEvent
import com.daltelor.entity.EggJiangPinBean
import com.daltelor.entity.EggMachineResultBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.PreferencesUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.WebViewUtils
import com.daltelor.widget.OnMultiClickListener
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGARange

import kotlinx.android.synthetic.main.fragment_egg_machine.*

import me.devilsen.czxing.util.ScreenUtil

/**
 * desc   : 捏蛋机
 */
class EggMachineFragment : BaseFragment<FragmentEggMachineBinding,
        BaseViewModel>(), View.OnClickListener {
    /**
     * Returns a new fragment with no arguments.
     */
    companion object {
        fun getInstance() = EggMachineFragment()
    }

    /**
     * Read by onFinished: 0 replays the idle segment SVGARange(0, 12), 1 replays the waiting
     * segment SVGARange(12, 12), and 2 shows the stored result and then returns to 0.
     */
    var animationStatus: Int = 0

    /**
     * Created on the first btnAnimation call and reused on later calls.
     */
    var animtorAlpha1: ObjectAnimator? = null
    var animtorAlpha2: ObjectAnimator? = null
    var animtorSet: AnimatorSet? = null

    /**
     * Holds the draw response from _onNext until the result segment finishes; it is cleared after
     * the dialog is shown.
     */
    var result: EggMachineResultBean? = null

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int =
            R.layout.fragment_egg_machine

    override fun initVariableId(): Int = BR.vm

    override fun initData() {
    }

    override fun initViewObservable() {
        // The count passed on is parsed from the balance text currently displayed, which showMibi
        // or a draw result last wrote.
        ll_mibi_container.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/explore/GourdRecordActivity")
                        .withInt("count", tv_mibi.text.toString().toInt())
                        .launch()
            }

        })
        iv_question.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                WebViewUtils.launch(activity!!, "https://app.example/doc/probability.html")
            }
        })
        tv_egg_record.setOnClickListener {
            RouterUtil.build("/explore/EggRecordActivity").launch()
        }
        // Loads the balance when the screen is set up.
        showMibi()
        // The fragment itself is the listener, so onClick can detach it and later code can
        // reattach it through this@EggMachineFragment.
        iv_btn.setOnClickListener(this)
        val svgaParser = SVGAParser(context)
        svgaParser.decodeFromAssets("wzdh.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Width-to-height ratio that decides which screen axis scales the button offset;
                // for example, 1080x2340 gives about 0.4615, which is below the threshold, so the
                // height branch runs.
                val hw = ScreenUtil.getScreenWidth().toDouble() / ScreenUtil.getScreenHeight().toDouble()
                if (hw > 0.4618226600985222) {
                    //以宽为主
                    val params = fl_btn_container.layoutParams as ConstraintLayout.LayoutParams
                    // Scales the sm_px_85 offset by screen width / 375; for example, a width of
                    // 750 doubles it.
                    params.topMargin = (ScreenUtil.getScreenWidth().toDouble() / 375 * resources.getDimensionPixelOffset(R.dimen.sm_px_85)).toInt()
                    fl_btn_container.layoutParams = params
                } else {
                    //以高为主
                    val params = fl_btn_container.layoutParams as ConstraintLayout.LayoutParams
                    // Scales the sm_px_85 offset by screen height / 812.
                    params.topMargin = (ScreenUtil.getScreenHeight().toDouble() / 812 * resources.getDimensionPixelOffset(R.dimen.sm_px_85)).toInt()
                    fl_btn_container.layoutParams = params
                }
                // The button container is made visible only after its margin has been set.
                fl_btn_container.visibility = View.VISIBLE
                svga_iv.setVideoItem(videoItem)
                // Starts the idle segment, which onFinished keeps replaying while the status is 0.
                svga_iv.startAnimation(SVGARange(0, 12), false)
            }

            override fun onError() {

            }

        })
        // Keeps the last frame on screen when a segment stops, so that chaining segments in
        // onFinished leaves no blank frame.
        svga_iv.setClearsAfterStop(false)
        // Each segment is chained from this callback when it finishes, chosen by animationStatus.
        svga_iv.setCallback(object : SVGACallback {
            override fun onFinished() {
                if (animationStatus == 0) {
                    //普通状态
                    svga_iv.startAnimation(SVGARange(0, 12), false)
                } else if (animationStatus == 1) {
                    //等待状态 禁用按钮
                    svga_iv.startAnimation(SVGARange(12, 12), false)
                } else if (animationStatus == 2) {
                    //结果返回,显示结果
                    result?.let { result ->
                        if (isVisible) {
                            // The first listener detaches the button and starts another draw
                            // directly; the other two only reattach the button.
                            val dialog = EggResultFragment.getInstance(result,
                                    View.OnClickListener {
                                        iv_btn.setOnClickListener(null)
                                        eggMachine()
                                    }, View.OnClickListener {
                                iv_btn.setOnClickListener(this@EggMachineFragment)
                            }, View.OnClickListener {
                                iv_btn.setOnClickListener(this@EggMachineFragment)
                            })
                            dialog.show(activity!!.supportFragmentManager, "result", isResumed)
                            // Shows the balance from the result right away; the showMibi call made
                            // in _onNext also refreshes it asynchronously.
                            tv_mibi.text = result.gourd.toString()
                            // Clearing the result keeps the same result from being shown twice.
                            this@EggMachineFragment.result = null
                        } else {
                            // No dialog is shown while hidden. The result stays stored, but the
                            // status is reset to 0, so it is never shown, and the next draw
                            // overwrites it.
                            iv_btn.setOnClickListener(this@EggMachineFragment)
                        }
                    }
                    // Reset in every case, so the machine goes back to the idle loop.
                    animationStatus = 0
                    svga_iv.startAnimation(SVGARange(0, 12), false)
                }
            }

            override fun onPause() {
            }

            override fun onStep(frame: Int, percentage: Double) {

            }

            override fun onRepeat() {

            }
        })

        // A horizontal list filled once with four fixed prize entries.
        rv_jiangpin.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val list = mutableListOf<EggJiangPinBean>()
        val adapter = EggJiangpinAdapter(list)
        rv_jiangpin.adapter = adapter
        adapter.addData(EggJiangPinBean(10, R.mipmap.egg_jiangpin_10, getString(R.string.prize_one)))
        adapter.addData(EggJiangPinBean(5, R.mipmap.egg_jiangpin_5, getString(R.string.prize_two)))
        // The last two entries share the egg_jiangpin_1 image.
        adapter.addData(EggJiangPinBean(2, R.mipmap.egg_jiangpin_1, getString(R.string.prize_three)))
        adapter.addData(EggJiangPinBean(1, R.mipmap.egg_jiangpin_1, getString(R.string.prize_four)))
    }

    /**
     * Bus event 30016 only puts the machine into its waiting animation; it sends no request and
     * does not detach the button.
     */
    override fun eventComing(t: BusEvent) {
        if (t.what == 30016) {
            // start the waiting animation of the machine
            btnAnimation()
            svga_iv.startAnimation(SVGARange(12, 12), false)
            animationStatus = 1
        }
    }

    /**
     * 捏蛋机抽奖
     */
    fun eggMachine() {
        // The waiting state is set before the request, so onFinished keeps looping SVGARange(12,
        // 12) until the response changes the status.
        btnAnimation()
        svga_iv.startAnimation(SVGARange(12, 12), false)
        animationStatus = 1
        CommonInteractor().eggMachine(object : RxSubscribe<EggMachineResultBean>(BaseApplication.getInstance()) {
            override fun _onNext(t: EggMachineResultBean?) {
                if (t != null) {
                    // Plays the result segment. Its onFinished sees status 2 and shows the stored
                    // result.
                    svga_iv.startAnimation(SVGARange(24, 31), false)
                    animationStatus = 2
                    result = t
                } else {
                    // A null body is handled like a failed draw: idle loop, and the button is
                    // reattached.
                    svga_iv.startAnimation(SVGARange(0, 12), false)
                    animationStatus = 0
                    iv_btn.setOnClickListener(this@EggMachineFragment)
                }
                // The balance is refreshed after any response; on error it is not refreshed.
                showMibi()
            }

            override fun _onError(message: String?) {
                // Shows the error text and resets to the idle state with the button reattached.
                viewModel.showToast(message)
                svga_iv.startAnimation(SVGARange(0, 12), false)
                animationStatus = 0
                iv_btn.setOnClickListener(this@EggMachineFragment)
            }
        })
    }

    /**
     * 按钮波动动画
     */
    fun btnAnimation() {
        // Rotates iv_btn 0→90° over 300 ms, then 90→0° over 200 ms, giving a 500 ms swing.
        if (animtorAlpha1 == null) {
            animtorSet = AnimatorSet()
            animtorAlpha1 = ObjectAnimator.ofFloat(iv_btn, "rotation", 0f, 90f).apply {
                interpolator = LinearInterpolator()
                duration = 300
            }
            animtorAlpha2 = ObjectAnimator.ofFloat(iv_btn, "rotation", 90f, 0f).apply {
                interpolator = LinearInterpolator()
                duration = 200
            }
        }
        // The play/after ordering is applied to the same set on every call before it starts.
        animtorSet!!.play(animtorAlpha2).after(animtorAlpha1)
        animtorSet!!.start()
    }

    /**
     * Fetches the user profile and saves the map_is_hide flag (true when isHide is 1). It copies
     * the avatar URL and nickname into the stored login, then shows goldGourd as the balance.
     */
    fun showMibi() {
        ExploreInteractor.getMineData().subscribe({ bean ->
            PreferencesUtils.putBoolean(BaseApplication.getInstance(), "map_is_hide", bean.isHide == 1)
            val login = TokenManager.getInstance().login
            login.imageurl = bean.imageurl
            login.nickname = bean.nickname
            TokenManager.getInstance().login = login
            // The preference and login are still updated after the view is gone; only the text
            // update is skipped.
            if (view == null) return@subscribe
            tv_mibi.text = bean.goldGourd.toString()
        }, {
            // Errors are only printed; the displayed balance keeps its previous value.
            it.printStackTrace()
        })
    }

    /**
     * Returning true subscribes the fragment to bus events, so eventComing is called.
     */
    override fun registerRxBus(): Boolean {
        return true
    }

    override fun initViewModel(): BaseViewModel = BaseViewModel(this)

    override fun onClick(v: View?) {
        // Only iv_btn is handled. Its listener is removed before the draw so further taps are
        // ignored until code reattaches it.
        when (v!!.id) {
            R.id.iv_btn -> {
                v.setOnClickListener(null)
                eggMachine()
            }
        }
    }


}
