/*
 * Lets the user pick gifts from a list and convert them to coins, either one item at a time or as
 * a selected batch. The view model owns the adapter and the allDraw flag. Taps on items or on the
 * select-all controls update both, and then changeGiftCoins rebuilds the summary line from the
 * adapter's selected set. Either conversion path opens the confirm screen for a result, and a
 * successful result clears the selection and reloads the list. Bus events either close this screen
 * or refresh the list after a single gift is taken.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityGiftDrawCoinsBinding
import com.cyvitix.module.user.viewModel.GiftDrawCoinsViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.bus.BusEvent
import com.daltelor.entity.GiftDrawBean
import com.daltelor.entity.GiftDrawListBean
import com.daltelor.mul
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.TextUtils
import com.daltelor.utils.constant.CommonEventConstants
import kotlinx.android.synthetic.main.activity_gift_draw_coins.*
import com.jakewharton.rxbinding3.view.clicks

class GiftDrawCoinsActivity :
    BaseActivity<ActivityGiftDrawCoinsBinding, GiftDrawCoinsViewModel>() {

    /**
     * Both the batch and the single-item confirm launches use this request code, so
     * onActivityResult handles their results the same way.
     */
    private val REQUEST_CODE_CONFIRM = 0x6002

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gift_draw_coins;
    }

    override fun getTitleText(): CharSequence? {
        return getString(R.string.gift_draw_coins)
    }

    override fun eventComing(event: BusEvent?) {
        // The event is force-unwrapped, so a null event throws here.
        if (event!!.what == CommonEventConstants.MeEvent.ALL_GIFT_TAKE_OK) {  //关闭此页面
            finish()
        } else if (event.what == CommonEventConstants.MeEvent.SINGLE_GIFT_TAKE_OK) { //刷新列表
            viewModel.refresh();
        }
    }

    override fun initViewObservable() {
        // Keeps the select-all icon in step with allDraw whenever the flag changes; a null value
        // leaves the icon as it is.
        viewModel.allDraw.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val isAll = viewModel.allDraw.get()
                if (isAll != null) {
                    img_gift_draw_all.isSelected = isAll
                }
            }
        })
        recycler_gift_draw_coins.layoutManager = LinearLayoutManager(this);
        recycler_gift_draw_coins.adapter = viewModel.adapter
        tv_all_draw.setOnClickListener {
            // Copies the adapter's current selection into a new list and marks the request as a
            // batch with isAll true.
            val bean = GiftDrawListBean()
            bean.list = ArrayList()
            bean.list.addAll(viewModel.adapter.getSelectedGift())
            RouterUtil.build("/user/gift/draw/coins/confirm/activity")
                .withSerializable("giftList", bean)
                .withBoolean("isAll", true)
                .launch(this, REQUEST_CODE_CONFIRM);
        }
        // Registers tv_draw so taps on it go to the child click listener below instead of the item
        // click listener.
        viewModel.adapter.addChildClickViewIds(R.id.tv_draw)
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            //切换单项选中并同步全选状态
            viewModel.adapter.itemClick(position)
            // allDraw is recomputed from the adapter, so deselecting one item also clears
            // select-all. notifyChange forces the callback, because set alone does not notify when
            // the value is unchanged.
            viewModel.allDraw.set(viewModel.adapter.isAllDraw())
            viewModel.allDraw.notifyChange()
            changeGiftCoins()
        }
        viewModel.adapter.setOnItemChildClickListener { adapter, view, position ->
            //兑换个体
            if (view.id == R.id.tv_draw) {
                val bean = GiftDrawListBean()
                bean.list = ArrayList()
                bean.list.add(viewModel.adapter.getItem(position))
                RouterUtil.build("/user/gift/draw/coins/confirm/activity")
                    .withSerializable("giftList", bean)
                    .withBoolean("isAll", false)
                    .launch(this, REQUEST_CODE_CONFIRM);
            }
        }
        // The icon and its label share identical logic: flip the icon, mirror it into allDraw,
        // select or clear every adapter item, then recompute the totals.
        img_gift_draw_all.clicks().subscribe({
            img_gift_draw_all.isSelected = !img_gift_draw_all.isSelected
            viewModel.allDraw.set(img_gift_draw_all.isSelected)
            viewModel.allDraw.notifyChange()
            viewModel.adapter.allDraw(img_gift_draw_all.isSelected)
            changeGiftCoins()
        }, {
            it.printStackTrace()
        })
        tv_gift_draw_all.clicks().subscribe({
            img_gift_draw_all.isSelected = !img_gift_draw_all.isSelected
            viewModel.allDraw.set(img_gift_draw_all.isSelected)
            viewModel.allDraw.notifyChange()
            viewModel.adapter.allDraw(img_gift_draw_all.isSelected)
            changeGiftCoins()
        }, {
            it.printStackTrace()
        })
        // Runs once during setup so the summary text and the enabled state of tv_all_draw match
        // the initial selection.
        changeGiftCoins()
    }

    private fun changeGiftCoins() {
        val list: MutableSet<GiftDrawBean> = viewModel.adapter.getSelectedGift()
        var allNum = 0;
        var allCoins = 0;
        list.forEach {
            allNum += it.giftNum;
            // The coins for each gift are mul(mibinum, giftNum) truncated toward zero; for
            // example, mibinum 2.5 and giftNum 3 give 7.5, which adds 7.
            allCoins += (mul(it.mibinum.toDouble(), it.giftNum.toDouble()).toInt())
        }
        // The batch button is enabled only while at least one gift is selected.
        tv_all_draw.isEnabled = list.size > 0
        // The placeholders #1$#, #2$# and #3$# are replaced by the selected gift count, the total
        // gift number and the total coins.
        tv_gift_draw_all_coins.text =
            getString(R.string.format_gift_draw_coins).replace("#1$#", list.size.toString())
                .replace("#2$#", allNum.toString())
                .replace("#3$#", allCoins.toString());
        TextUtils.setTextArrColorFirst(
            tv_gift_draw_all_coins,
            0,
            list.size.toString(),
            resources.getColor(R.color.color_F69346)
        )
        TextUtils.setTextArrColorFirst(
            tv_gift_draw_all_coins,
            0,
            allNum.toString(),
            resources.getColor(R.color.color_F69346)
        )
        TextUtils.setTextArrColorFirst(
            tv_gift_draw_all_coins,
            1,
            allNum.toString(),
            resources.getColor(R.color.color_F69346)
        )
        TextUtils.setTextArrColor(
            tv_gift_draw_all_coins,
            allCoins.toString(),
            resources.getColor(R.color.color_F69346)
        )
    }

    override fun initVariableId(): Int {
        return BR.vm;
    }

    override fun initViewModel(): GiftDrawCoinsViewModel {
        return GiftDrawCoinsViewModel(this);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                REQUEST_CODE_CONFIRM -> {
                   // After a confirmed conversion, the selection and the summary are reset locally
                   // before the view model reloads the list.
                   viewModel.adapter.allDraw(false)
                   viewModel.allDraw.set(false)
                   changeGiftCoins()
                   viewModel.refresh();
                }
                else -> {
                }
            }
            else -> {
            }
        }
    }

    override fun registerRxBus() = true

}
