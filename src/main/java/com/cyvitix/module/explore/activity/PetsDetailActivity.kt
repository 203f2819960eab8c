/*
 * Shows the chosen pet's page: a title and a looping animation picked by the injected type, a
 * greeting that follows the time of day, and a list whose rows are resolved through the server
 * when tapped. initViewObservable attaches the view model's adapter, asks for data, draws the
 * animation once, and starts a three-second RxJava interval that redraws greeting and animation on
 * the UI thread until onDestroy disposes it. A tap sends the row id to petsFinish and, by the
 * row's etype, opens a mass detail route, a conversation, a dynamic detail route or a box list
 * dialog, or shows a toast, and may then drop the row.
 */
package com.cyvitix.module.explore.activity

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.adapter.PetsIndexAdapter
import com.cyvitix.module.explore.databinding.ActivityPetsDetailBinding
import com.cyvitix.module.explore.vm.PetsDetailViewModel
import com.daltelor.Constent
import com.daltelor.base.BaseActivity
import com.daltelor.entity.PetsFinishBean
import com.daltelor.http.RxSubscribe
import com.daltelor.provider.IChatModuleService
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.dialog.BoxListDialog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * PetsIndexActivity launches this path with an int "type" extra.
 */
@Route(path = "/explore/PetsDetailActivity")
class PetsDetailActivity : BaseActivity<ActivityPetsDetailBinding, PetsDetailViewModel>() {

    @JvmField
    var type = 0

    var adapter: PetsIndexAdapter? = null

    /**
     * Holds the interval subscription so onDestroy can stop the periodic redraws.
     */
    private var subscribe: Disposable? = null

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_pets_detail

    override fun initVariableId(): Int = BR.vm


    /**
     * Type 1 gives huludan and 2 gives intelligent_reed; 3, the default 0 and any other value fall
     * through to calabash.
     */
    override fun getTitleText(): CharSequence {
        return when (type) {
            1 -> getString(R.string.huludan)
            2 -> getString(R.string.intelligent_reed)
            else -> getString(R.string.calabash)
        }
    }

    override fun getNavigationIcon(): Int = R.mipmap.circle_back_icon


    override fun initViewModel(): PetsDetailViewModel {
        return PetsDetailViewModel(this)
    }

    override fun initViewObservable() {
        findViewById<RecyclerView>(R.id.recycler_pets_detail_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_pets_detail_list).adapter = viewModel.adapter!!
        // This layout replaces the list whenever the adapter holds no data.
        viewModel.adapter!!.setEmptyView(R.layout.empty_view_pets_detail)
        viewModel.onRefresh()
        // Called directly because the interval's first tick only arrives three seconds after
        // subscribing.
        animationProcess()
        // Observable.interval emits on RxJava's computation scheduler, so each tick moves to the
        // main thread before touching views.
        subscribe =
            Observable.interval(3, TimeUnit.SECONDS).subscribe({
                runOnUiThread { animationProcess() }
            }, {
                it.printStackTrace()
            })

        // Loading stays visible until either petsFinish callback dismisses it.
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            viewModel.showLoading()
            CommonInteractor().petsFinish(
                viewModel.adapter.data[position].id,
                object : RxSubscribe<PetsFinishBean>(this) {
                    override fun _onNext(result: PetsFinishBean?) {
                        viewModel.dismissLoading()
                        // A false isResult skips both navigation and row removal and shows the
                        // data_error toast.
                        if (result!!.isResult) {
                            // Dispatch uses the tapped row's etype; values other than 1 to 6 open
                            // nothing.
                            when (viewModel.adapter.data[position].etype) {
                                1 -> {
                                    // An exist value of 1 shows the dissolution toast instead of
                                    // navigating; any other value opens the mass detail with eid
                                    // widened to Long as "cid".
                                    if (result.exist==1){
                                        viewModel.showToast(getString(R.string.this_mass_is_dissolution))
                                    }else{
                                        RouterUtil.build("/mass/detail/MassDetailActivity").withLong(
                                            "cid",
                                            viewModel.adapter.data[position].eid.toLong()
                                        ).launch()
                                    }
                                }
                                // Types 2 and 6 open a conversation of Constent.conversationType
                                // whose target id is the row's eid as a string, through the chat
                                // module service found by ARouter.
                                2, 6 -> ARouter.getInstance().navigation(IChatModuleService::class.java)
                                    .routeToConversationActivity(
                                        this@PetsDetailActivity,
                                        Constent.conversationType,
                                        viewModel.adapter.data[position].eid.toString(),
                                        null
                                    )
                                // Same pattern as type 1: exist of 1 gives the deleted toast,
                                // otherwise the dynamic detail opens with eid as "did".
                                3 -> {
                                    if (result.exist==1){
                                        viewModel.showToast(getString(R.string.this_dynamic_deleted))
                                    }else{
                                        RouterUtil.build("/user/dynamic/detail/activity").withInt(
                                            "did",
                                            viewModel.adapter.data[position].eid
                                        ).launch()
                                    }
                                }
                                // Types 4 and 5 both show a BoxListDialog built from result.box,
                                // using the same fragment tag.
                                4 -> {
                                    val boxListDialog =
                                        BoxListDialog.Builder().boxList(result.box).build()
                                    boxListDialog.show(supportFragmentManager, "sssaassa")
                                }
                                5 -> {
                                    val boxListDialog =
                                        BoxListDialog.Builder().boxList(result.box).build()
                                    boxListDialog.show(supportFragmentManager, "sssaassa")
                                }
                                else -> {
                                }
                            }
                           // Runs for every etype once isResult is true, so remove==1 drops the
                           // tapped row even when nothing was opened.
                           if (result.remove==1){
                               viewModel.adapter.removeAt(position)
                           }
                        } else {
                            viewModel.showToast(getString(R.string.data_error))
                        }
                    }

                    // A failed request only hides loading and toasts the message; the list is
                    // untouched.
                    override fun _onError(msg: String?) {
                        viewModel.dismissLoading()
                        viewModel.showToast(msg)
                    }

                })
        }
    }

    /**
     * Shared by the type 1 branch and the default branch: values 0 to 2 play the "two" animation
     * and increment, 3 plays "one" and resets. Counting the first call, calls run two, two, two,
     * one, two, two, two, one, so with 3-second ticks the "one" animation comes up every 12
     * seconds.
     */
    var animatinoTwoPlayCount = 0
    /**
     * 入口动图动画处理
     */
    fun animationProcess() {
        val timeQuantum =
            DateFormatUtils.getTimeQuantum(System.currentTimeMillis())
        // The tip is only rewritten when its text differs, so most ticks leave it alone; quantums
        // not listed here keep the current text.
        when (timeQuantum) {
            DateFormatUtils.TimeQuantum.WEE_HOURS, DateFormatUtils.TimeQuantum.NIGHT -> if (getString(R.string.pets_good_evening) != findViewById<TextView>(
                    R.id.tv_tips
                ).text.toString()
            ) findViewById<TextView>(R.id.tv_tips).text =
                getString(R.string.pets_good_evening)
            DateFormatUtils.TimeQuantum.FORENOON -> if (getString(R.string.pets_good_morning) != findViewById<TextView>(
                    R.id.tv_tips
                ).text.toString()
            ) findViewById<TextView>(R.id.tv_tips).text = getString(R.string.pets_good_morning)
            DateFormatUtils.TimeQuantum.NOONING, DateFormatUtils.TimeQuantum.AFTERNOON -> if (getString(R.string.pets_good_afternoon) != findViewById<TextView>(
                    R.id.tv_tips
                ).text.toString()
            ) findViewById<TextView>(R.id.tv_tips).text = getString(R.string.pets_good_afternoon)
        }
        // Each branch swaps in a fresh drawable and starts it only if it is an AnimationDrawable.
        when (type) {
            // Type 1 uses the huluhan pair; see animatinoTwoPlayCount for the order.
            1 -> if (animatinoTwoPlayCount < 3) {
                animatinoTwoPlayCount++
                findViewById<ImageView>(R.id.iv_pets_animation).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.anim_pets_huluhan_two
                    )
                )
                val drawable: Drawable? =
                    findViewById<ImageView>(R.id.iv_pets_animation).drawable
                if (drawable is AnimationDrawable) {
                    drawable.start()
                }
            } else {
                animatinoTwoPlayCount = 0
                findViewById<ImageView>(R.id.iv_pets_animation).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.anim_pets_huluhan_one
                    )
                )
                val drawable: Drawable? =
                    findViewById<ImageView>(R.id.iv_pets_animation).drawable
                if (drawable is AnimationDrawable) {
                    drawable.start()
                }
            }
            // Type 3 restarts the huohulu animation on every tick and leaves the counter
            // untouched.
            3 -> {
                findViewById<ImageView>(R.id.iv_pets_animation).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.anim_pets_huohulu
                    )
                )
                val drawable: Drawable? =
                    findViewById<ImageView>(R.id.iv_pets_animation).drawable
                if (drawable is AnimationDrawable) {
                    drawable.start()
                }
            }
            else -> if (animatinoTwoPlayCount < 3) {
                // Type 2, the default 0 and any other value use the zhinenghu pair with the same
                // three-to-one order as type 1.
                animatinoTwoPlayCount++
                findViewById<ImageView>(R.id.iv_pets_animation).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.anim_pets_zhinenghu_two
                    )
                )
                val drawable: Drawable? =
                    findViewById<ImageView>(R.id.iv_pets_animation).drawable
                if (drawable is AnimationDrawable) {
                    drawable.start()
                }
            } else {
                animatinoTwoPlayCount = 0
                findViewById<ImageView>(R.id.iv_pets_animation).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.anim_pets_zhinenghu_one
                    )
                )
                val drawable: Drawable? =
                    findViewById<ImageView>(R.id.iv_pets_animation).drawable
                if (drawable is AnimationDrawable) {
                    drawable.start()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the interval from calling animationProcess after the activity is gone.
        if (subscribe != null) {
            if (!subscribe!!.isDisposed) {
                subscribe!!.dispose()
                subscribe = null
            }
        }
    }
}
