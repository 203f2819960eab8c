/*
 * Composes a red packet tied to a map location and pays for it. Data-bound view-model fields
 * (money, count, mapAddress, blessings) fire callbacks that set bold or normal typeface, recompute
 * the payable total through calculationMoney and set the submit state through changeBtnBg. The
 * type toggle sets bonusType and swaps the visible input panel. calculationMoney reads the
 * toggle's label text, not bonusType, so the two must change together. Submitting runs the checks
 * in a fixed order and then sendBonus builds a SendBonusResultBean from view-model state and hands
 * it to PayManager, while a location picked on another screen returns through onActivityResult.
 */
package com.cyvitix.module.explore.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityAwardBonusBinding
import com.cyvitix.module.explore.vm.AwardBonusViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.PoiBean
import com.daltelor.entity.SendBonusResultBean
import com.daltelor.pay.PayManager
import com.daltelor.utils.CommonUtil
import com.daltelor.utils.MoneyUtil
import com.daltelor.utils.PageJumpUtils
import com.daltelor.widget.MoneyEdittext
import com.shuyu.gsyvideoplayer.utils.NetworkUtils

/**
 * 发红包
 */
class AwardBonusActivity : BaseActivity<ActivityAwardBonusBinding, AwardBonusViewModel>() {


    /**
     * Selects which money field (et_pin_money or et_common_money) the validators read and is sent
     * as bean.types; only the type toggle click changes it.
     */
    var bonusType = 1; //1:拼手气 2：普通红包

    /**
     * Request code for the location picker; onActivityResult handles a result with this code as a
     * returned PoiBean.
     */
    private val chooseMap = 1

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_award_bonus
    }

    override fun getTitleText(): CharSequence =getString(R.string.award_bonus)

    override fun getNavigationIcon(): Int = R.mipmap.circle_back_icon

    override fun getMenuLayoutId(): Int = R.menu.menu_bonus_record

    /**
     * Every menu item opens the record page, since the item id is never checked; the return value
     * still comes from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        PageJumpUtils.jumpPageNotInterceptor("/explore/BonusRecordActivity")
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Wires the click listeners, property callbacks and focus listeners; nothing here reads input
     * until the user acts.
     */
    override fun initViewObservable() {

        findViewById<LinearLayout>(R.id.ll_bonus_pic).setOnClickListener {
            // Sends the current blessing text, or the default hint when it is empty, under the key
            // "content" with request code 1.
            PageJumpUtils.jumpPageWithStringForResult(this@AwardBonusActivity,"/explore/ChooseBonusPicActivity",(if (viewModel.blessings.get().isNullOrEmpty())resources.getString(R.string.bonus_tips_hint) else
                viewModel.blessings.get()
            )!!,"content",1)
        }

        //切换红包类型
        findViewById<TextView>(R.id.tv_bonus_type_click).setOnClickListener {
            // The current mode is inferred from the label: while it offers the common option, the
            // mode is random, so this branch switches to 2 and flips the label so the next tap
            // takes the else branch.
            if (findViewById<TextView>(R.id.tv_bonus_type_click).text == resources.getString(R.string.change_common_bonus)){
                bonusType = 2;
                findViewById<LinearLayout>(R.id.ll_putong).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_putong).startAnimation(AnimationUtils.loadAnimation(this@AwardBonusActivity, R.anim.slide_from_right))
                findViewById<LinearLayout>(R.id.ll_pinshouqi).startAnimation(AnimationUtils.loadAnimation(this@AwardBonusActivity, R.anim.slide_to_left))
                findViewById<LinearLayout>(R.id.ll_pinshouqi).visibility = View.GONE
                findViewById<TextView>(R.id.tv_bonus_type_click).text = resources.getString(R.string.change_pin_bonus)
                findViewById<TextView>(R.id.tv_bonus_type_click_pre).text=resources.getString(R.string.change_bonus_common_pre)
                // Recomputes at once because calculationMoney branches on the label that was just
                // changed; in common mode the total becomes count times the per-packet amount.
                calculationMoney()

            }else{
                bonusType = 1;
                findViewById<LinearLayout>(R.id.ll_pinshouqi).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_pinshouqi).startAnimation(AnimationUtils.loadAnimation(this@AwardBonusActivity, R.anim.slide_from_right))
                findViewById<LinearLayout>(R.id.ll_putong).startAnimation(AnimationUtils.loadAnimation(this@AwardBonusActivity, R.anim.slide_to_left))
                findViewById<LinearLayout>(R.id.ll_putong).visibility = View.GONE
                findViewById<TextView>(R.id.tv_bonus_type_click).text = resources.getString(R.string.change_common_bonus)
                findViewById<TextView>(R.id.tv_bonus_type_click_pre).text=resources.getString(R.string.change_bonus_pre)
                calculationMoney()

            }
        }

        // Horizontal list of candidate addresses; change animations are off so the full refresh
        // after a selection in onActivityResult redraws without item change animations.
        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_map_address).layoutManager = layoutManager
        (findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_map_address).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        //监听金额变更
        viewModel.money.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Runs on every amount edit: refreshes the submit state, sets both money inputs bold
            // when text is present, then recomputes the total.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                changeBtnBg()
                if (TextUtils.isEmpty(viewModel.money.get())){
                    findViewById<MoneyEdittext>(R.id.et_common_money).typeface = Typeface.DEFAULT
                    findViewById<MoneyEdittext>(R.id.et_pin_money).typeface = Typeface.DEFAULT
                }else{
                    findViewById<MoneyEdittext>(R.id.et_pin_money).typeface = Typeface.DEFAULT_BOLD
                    findViewById<MoneyEdittext>(R.id.et_common_money).typeface = Typeface.DEFAULT_BOLD
                }
                calculationMoney()

            }
        })
        //红包个数
        viewModel.count.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Count changes the total only in common mode, but the total is recomputed in both
            // modes.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                changeBtnBg()
                if (TextUtils.isEmpty(viewModel.count.get())){
                    findViewById<EditText>(R.id.et_count).typeface = Typeface.DEFAULT
                }else{
                    findViewById<EditText>(R.id.et_count).typeface = Typeface.DEFAULT_BOLD
                }
                calculationMoney()

            }
        })
        //地图地址
        viewModel.mapAddress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // The address affects only the submit state and typeface, not the total.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                changeBtnBg()
                if (TextUtils.isEmpty(viewModel.mapAddress.get())){
                    findViewById<TextView>(R.id.tv_map_address).typeface = Typeface.DEFAULT
                }else{
                    findViewById<TextView>(R.id.tv_map_address).typeface = Typeface.DEFAULT_BOLD
                }
            }
        })

        //祝福语
        viewModel.blessings.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Blessing text affects only its own typeface.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (TextUtils.isEmpty(viewModel.blessings.get())){
                    findViewById<EditText>(R.id.tv_blessings).typeface = Typeface.DEFAULT
                }else{
                    findViewById<EditText>(R.id.tv_blessings).typeface = Typeface.DEFAULT_BOLD
                }
            }
        })

        //跳转地图
        findViewById<LinearLayout>(R.id.ll_map_choose).setOnClickListener {
            // The chosen location comes back in onActivityResult under chooseMap.
            PageJumpUtils.jumpPageForResult(this@AwardBonusActivity, "/explore/BonusAddLocationActivity",chooseMap)
        }

        //验证红包信息
        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            // Checks stop at the first failure with one toast, in this order: amount, count,
            // address, cover image, the 5000 cap, more than 100 packets, then the per-packet
            // checks in checkUnFocusMoney.
            if (TextUtils.isEmpty(viewModel.money.get())){
                viewModel.showToast(getString(R.string.hint_input_price))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewModel.count.get())){
                viewModel.showToast(getString(R.string.please_input_bonus_counts_tips))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewModel.mapAddress.get())){
                viewModel.showToast(getString(R.string.please_choose_bonus_address_tips))
                return@setOnClickListener
            }
            if (viewModel.currentBonusType == null){
                viewModel.showToast(getString(R.string.please_choose_bonus_img_tips))
                return@setOnClickListener
            }
            if (checkMoneyMore5000()) return@setOnClickListener
            // A count of 101 is rejected and 100 is accepted; toInt throws if the text is not a
            // whole number.
            if (findViewById<EditText>(R.id.et_count).text.toString().isNotEmpty() && findViewById<EditText>(R.id.et_count).text.toString().toInt() >100)  {
                viewModel.showToast(getString(R.string.bonus_count_than_100))
                return@setOnClickListener
            }

            // The money field passed matches the panel shown for the current mode.
            if (bonusType == 1){
                if (checkUnFocusMoney(findViewById<MoneyEdittext>(R.id.et_pin_money),findViewById(R.id.et_count)) ) {
                    // 发起红包支付
                    sendBonus()
                }
            }else{
                if (checkUnFocusMoney(findViewById<MoneyEdittext>(R.id.et_common_money),findViewById(R.id.et_count)) )  {
                    // 发起红包支付
                    sendBonus()
                }
            }


        }

        // On blur, validates only when both count and amount are filled, so an empty field gives
        // no toast while the user is still typing; the Boolean result is ignored and only the
        // toast matters.
        findViewById<MoneyEdittext>(R.id.et_common_money).onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus){
                    if (findViewById<EditText>(R.id.et_count).text.toString().isNotEmpty() && findViewById<MoneyEdittext>(R.id.et_common_money).text.toString().isNotEmpty() )  {
                        checkUnFocusMoney(findViewById<MoneyEdittext>(R.id.et_common_money),findViewById(R.id.et_count))
                    }
                }

            }
        }
        // Same blur check for the random-split amount field.
        findViewById<MoneyEdittext>(R.id.et_pin_money).onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus){
                    if (findViewById<EditText>(R.id.et_count).text.toString().isNotEmpty() && findViewById<MoneyEdittext>(R.id.et_pin_money).text.toString().isNotEmpty() )  {
                        checkUnFocusMoney(findViewById<MoneyEdittext>(R.id.et_pin_money),findViewById(R.id.et_count))
                    }
                }

            }
        }

        // Count blur checks the 100 limit first and returns early; otherwise it validates against
        // the money field of the current mode, if that field has text.
        findViewById<EditText>(R.id.et_count).onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus){
                    if (findViewById<EditText>(R.id.et_count).text.toString().isNotEmpty() && findViewById<EditText>(R.id.et_count).text.toString().toInt() >100)  {
                        viewModel.showToast(getString(R.string.bonus_count_than_100))
                        return
                    }
                    if (bonusType == 1){
                        if (findViewById<MoneyEdittext>(R.id.et_pin_money).text.toString().isNotEmpty() ) {
                            checkUnFocusMoney(findViewById<MoneyEdittext>(R.id.et_pin_money),findViewById(R.id.et_count))
                        }
                    }else{
                        if (findViewById<MoneyEdittext>(R.id.et_common_money).text.toString().isNotEmpty() ){
                            checkUnFocusMoney(findViewById<MoneyEdittext>(R.id.et_common_money),findViewById(R.id.et_count))
                        }
                    }
                }

            }
        }

        // Caps each money input at 7 characters, so "5000.00" just fits.
        CommonUtil.setEditTextLengthLimit(findViewById<MoneyEdittext>(R.id.et_pin_money),7)
        CommonUtil.setEditTextLengthLimit(findViewById<MoneyEdittext>(R.id.et_common_money),7)

    }

    /**
     * 发红包
     */
    private fun sendBonus() {
        // Pays only when the network is available; otherwise shows a toast and does nothing else.
        if (NetworkUtils.isAvailable(this)) {
            var bean = SendBonusResultBean()
            // These !! dereferences rely on the submit checks having passed for currentBonusType
            // and the address.
            bean.userTypes = viewModel.currentBonusType!!.userTypes
            bean.addr = viewModel.mapAddressBean!!.title
            bean.province = viewModel.mapAddressBean!!.ad_info.province
            bean.city = viewModel.mapAddressBean!!.ad_info.city
            bean.area = viewModel.mapAddressBean!!.ad_info.district
            bean.areaId = viewModel.mapAddressBean!!.ad_info.adcode
            bean.img = viewModel.currentBonusType!!.img
            bean.longitude = viewModel.mapAddressBean!!.location.lng.toString()
            bean.latitude = viewModel.mapAddressBean!!.location.lat.toString()
            bean.num = findViewById<EditText>(R.id.et_count).text.toString().toInt()
            // Uses the same default blessing that the picture page receives when the text is
            // empty.
            bean.note = if (viewModel.blessings.get().isNullOrEmpty())getString(R.string.bonus_tips_hint) else viewModel.blessings.get()!!
            bean.types = bonusType


            // Common packets also send the per-packet amount in cents, rounded: "0.1" gives
            // 10.000000000000002, which rounds to 10. Random packets leave this field unset.
            if (bean.types == 2) bean.common_money = Math.round(viewModel.money.get()!!.toDouble() * 100).toInt()

            // The amount charged is the computed total from calculationMoney, and the bean rides
            // along as the extra payload.
            PayManager.builder()
                .title(getString(R.string.send_bonus_pay_title))
                .money(viewModel.calculationMoney.get()!!.toDouble())
                .deadline(-1L)
                .bizType(2)
                .extra(bean)
                .build(this@AwardBonusActivity)
                .subscribe({
                    // On success, posts BusEvent 30003 on RxBus and closes the screen. A failed
                    // status and a stream error both show the same failure toast.
                    if (it.payStatus) {
                        viewModel.showToast(getString(R.string.send_bonus_success))
                        RxBus.getDefault().post(BusEvent(30003))
                        finish()
                    } else {
                        viewModel.showToast(getString(R.string.send_bonus_fail))
                    }
                }, {
                    viewModel.showToast(getString(R.string.send_bonus_fail))
                })
        }
        else
        {
            viewModel.showToast(getString(R.string.current_net_unable))
        }
    }

    /**
     * 检查是否符合最大金额
     */
    private fun checkMoneyMore5000(): Boolean {
        // In random mode the entered amount is the total, so it alone is capped at 5000. In common
        // mode it is the amount per packet, so amount times count is capped: 60 × 90 = 5400 is
        // rejected. The submit path checks the count before this, so its text is not empty here.
        if (bonusType == 1) {
            if (findViewById<MoneyEdittext>(R.id.et_pin_money).text.toString().isNotEmpty() && findViewById<MoneyEdittext>(R.id.et_pin_money).text.toString()!!.toDouble() >  5000) {
                viewModel.showToast(getString(R.string.single_bonus_than_5000))
                return true
            }
        }else{
            if (findViewById<MoneyEdittext>(R.id.et_common_money).text.toString().isNotEmpty() && findViewById<MoneyEdittext>(R.id.et_common_money).text.toString()!!.toDouble() * findViewById<EditText>(R.id.et_count).text.toString()!!.toDouble()>  5000) {
                viewModel.showToast(getString(R.string.single_bonus_than_5000))
                return true
            }
        }
        return false
    }

    /**
     * 金额失去焦点校验
     */
    private fun checkUnFocusMoney(moneyEdit:EditText , countEdit:EditText):Boolean{
        // Empty or non-positive amount and count are rejected first, so the divisions below never
        // divide by zero.
        if (moneyEdit.text.toString().length == 0 || moneyEdit.text.toString().toDouble() <= 0) {
            viewModel.showToast(getString(R.string.bonus_money_0_tips))
            return false
        }
        if (countEdit.text.toString().isEmpty() || countEdit.text.toString().toInt() <= 0) {
            viewModel.showToast(getString(R.string.bonus_count_0_tips))
            return false
        }
        // In random mode the average per packet (total / count) must lie between 0.01 and 200. For
        // example, 1.00 over 200 packets gives 0.005 and is rejected, and 1000 over 4 gives 250
        // and is also rejected. The 5000 cap on the total follows.
        if (bonusType == 1) {
            if (moneyEdit.text.toString().isNotEmpty() &&  (moneyEdit.text.toString().toDouble() / countEdit.text.toString().toDouble()) < 0.01) {
                viewModel.showToast(getString(R.string.single_bonus_money_small_than_001))
                return false
            }
            if (moneyEdit.text.toString().isNotEmpty() &&  (moneyEdit.text.toString().toDouble() / countEdit.text.toString().toDouble()) > 200) {
                viewModel.showToast(getString(R.string.single_bonus_money_than_200))
                return false
            }
            if (findViewById<MoneyEdittext>(R.id.et_pin_money).text.toString().isNotEmpty() && findViewById<MoneyEdittext>(R.id.et_pin_money).text.toString()!!.toDouble() >  5000) {
                viewModel.showToast(getString(R.string.single_bonus_than_5000))
                return false
            }
        }else{
            // In common mode the entered amount is already per packet, so it is range-checked
            // directly and then multiplied by the count for the 5000 cap.
            if (moneyEdit.text.toString().isNotEmpty() &&  moneyEdit.text.toString().toDouble()  < 0.01) {
                viewModel.showToast(getString(R.string.single_bonus_money_small_than_001))
                return false
            }
            if (moneyEdit.text.toString().isNotEmpty() &&  moneyEdit.text.toString().toDouble() > 200) {
                viewModel.showToast(getString(R.string.single_bonus_money_than_200))
                return false
            }
            if (findViewById<MoneyEdittext>(R.id.et_common_money).text.toString().isNotEmpty() &&findViewById<EditText>(R.id.et_count).text.toString().isNotEmpty() &&  (findViewById<MoneyEdittext>(R.id.et_common_money).text.toString()!!.toDouble() * findViewById<EditText>(R.id.et_count).text.toString().toDouble()) > 5000) {
                viewModel.showToast(getString(R.string.single_bonus_than_5000))
                return false
            }
        }
        // True only when every check passes; each false return shows exactly one toast.
        return true
    }

    /**
     * Performs no checks and returns true.
     */
    fun checkParams():Boolean{

        return true
    }



     /**
      * Writes the payable total into viewModel.calculationMoney. A label showing change_pin_bonus
      * means common mode, where total = count × amount rounded to 2 places through MoneyUtil.div
      * by 1.00; for example, 3 × 1.5 gives 4.5. Otherwise the total is the entered amount. In
      * random mode an empty amount leaves the previous total unchanged.
      */
     fun calculationMoney(){
        if (findViewById<TextView>(R.id.tv_bonus_type_click).text  == resources.getString(R.string.change_pin_bonus))
        {

            if (!viewModel.count.get().isNullOrEmpty() &&  !viewModel.money.get().isNullOrEmpty()) {
                viewModel.calculationMoney.set(MoneyUtil.div(viewModel.count.get()!!.toInt() * viewModel.money.get()!!.toDouble(), 1.00, 2).toString())
            }else
            {
                viewModel.calculationMoney.set("0.00")
            }
        }
        else
        {
            if (!viewModel.money.get().isNullOrEmpty()) {
                viewModel.calculationMoney.set(MoneyUtil.div(viewModel.money.get()!!.toDouble(), 1.00, 2).toString())
            }
        }


    }



    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): AwardBonusViewModel {
        return AwardBonusViewModel(this)
    }



     /**
      * Turns the submit state on only when amount, count and address are all non-empty; the image
      * and blessing do not count.
      */
     fun changeBtnBg(){
         if (!viewModel.money.get().isNullOrEmpty() && !viewModel.count.get().isNullOrEmpty() && !viewModel.mapAddress.get().isNullOrEmpty()){
             viewModel.verificationSuccess.set(true)
         }else
         {
             viewModel.verificationSuccess.set(false)

         }
    }


    /**
     * Returns true when the touch falls outside v's rectangle from getLocationInWindow, and false
     * when it falls inside or when v is not an EditText. The bounds are strict: with left 100 and
     * width 200, only x from 101 to 299 counts as inside.
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            if (event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom
            ) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false
            } else {
                return true
            }
        }
        return false
    }

    override fun finish() {
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results are handled, and only the chooseMap request code is matched.
        if (resultCode == Activity.RESULT_OK ) {
            when (requestCode) {
                chooseMap -> {
                    if (data!!.getSerializableExtra("result") != null){
                        // The bean is stored before the observable text, so the mapAddress
                        // callback and the later sendBonus both see a matching address.
                        viewModel.mapAddressBean = data!!.getSerializableExtra("result") as PoiBean
                        viewModel.mapAddress.set(viewModel.mapAddressBean!!.title)

                        // Finds the first list entry with an equal title. If none matches, -1 is
                        // still assigned, and the full refresh redraws both the old and the new
                        // selection.
                        var selectPosition = -1
                        for (index in 0 until viewModel.mDatas.size){
                            if (viewModel.mapAddressBean!!.title ==  viewModel.mDatas[index].title){
                                selectPosition = index
                                break
                            }
                        }
                        viewModel.adapter?.selectedPosition = selectPosition
                        viewModel.adapter?.notifyDataSetChanged()

                    }
                }

            }

        }
    }
}
