/*
 * Shows a full-width, bottom-anchored dialog-style screen for exchanging the mall goods item
 * passed in as `bean`. initViewObservable builds the form from bean.wtype: type 1 only asks for
 * confirmation, type 2 asks for a phone number, and type 3 also asks for a real name and a
 * shipping address picked in another screen, which comes back through onActivityResult. The text
 * on tv_sure doubles as its state. Before submitting, a tap runs processConvert; after a
 * successful submission for types other than 1, the button is relabelled so that the next tap
 * opens a chat conversation instead. processConvert checks the inputs, calls CommonInteractor, and
 * then either swaps the form for a result panel or closes the screen.
 */
package com.cyvitix.module.explore.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityMallExchangeBinding
import com.daltelor.Constent
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.MallGoodsListBean
import com.daltelor.entity.PoiBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.KeyBoardUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.SeparatorPhoneEditView

@Route(path = "/explore/MallExchangeDialogActivity")
class MallExchangeDialogActivity : BaseActivity<ActivityMallExchangeBinding, BaseViewModel>() {
    @Autowired
    @JvmField
    var bean: MallGoodsListBean?=null
    /**
     * Tags the address-picker launch so that onActivityResult can recognise the picker's reply.
     */
    private val REQUEST_CODE_ADDRESS: Int = 2
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mall_exchange
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //设置窗口透明背景
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // Full width, wrapped height and bottom gravity together give the window a bottom-sheet
        // shape.
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height=WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity= Gravity.BOTTOM
        window.attributes = params


        //设置触摸屏幕不会消失,点击屏幕外部可以消失
        setFinishOnTouchOutside(true)


    }

    override fun initViewObservable() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
        // While the soft keyboard is shown, the spacer vv_empty takes the keyboard's height, which
        // pushes the bottom-anchored content up above it; on hide the spacer goes back to 0.
        KeyBoardUtils.setListener(this,
            object : KeyBoardUtils.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    findViewById<View>(R.id.vv_empty).layoutParams = findViewById<View>(R.id.vv_empty).layoutParams.apply {
                        this.height = height
                    }

                }

                override fun keyBoardHide(height: Int) {
                    findViewById<View>(R.id.vv_empty).layoutParams = findViewById<View>(R.id.vv_empty).layoutParams.apply {
                        this.height = 0
                    }

                }
            })
        findViewById<TextView>(R.id.tv_title).visibility=View.VISIBLE
        // Only wtype 1, 2 and 3 set tv_sure's label, and that label later decides what a tap does.
        if (bean!!.wtype==1){
            findViewById<TextView>(R.id.tv_sure).text=getString(R.string.sure_exchange)
            findViewById<TextView>(R.id.tv_mibi_exchange).visibility=View.VISIBLE
            // The #1$# and #2$# placeholders in the string resource are replaced with the item's
            // price and name.
            findViewById<TextView>(R.id.tv_mibi_exchange).text=getString(R.string.sure_exchange_goods).replace("#1$#",bean!!.price.toString()).replace("#2$#",bean!!.wname)
        }else if(bean!!.wtype==2){
            findViewById<TextView>(R.id.tv_sure).text=getString(R.string.submit_single)
            findViewById<LinearLayout>(R.id.ll_input_container).visibility=View.VISIBLE
            // Prefills the logged-in user's mobile number and puts the cursor after its last
            // character.
            findViewById<SeparatorPhoneEditView>(R.id.spe_phone).setText(TokenManager.getInstance().loginMobile)
            findViewById<SeparatorPhoneEditView>(R.id.spe_phone).setSelection( findViewById<SeparatorPhoneEditView>(R.id.spe_phone).text.toString().length )
        }else if (bean!!.wtype==3){
            findViewById<TextView>(R.id.tv_sure).text=getString(R.string.submit_single)
            findViewById<LinearLayout>(R.id.ll_input_container).visibility=View.VISIBLE
            findViewById<SeparatorPhoneEditView>(R.id.spe_phone).setText(TokenManager.getInstance().loginMobile)
            findViewById<SeparatorPhoneEditView>(R.id.spe_phone).setSelection( findViewById<SeparatorPhoneEditView>(R.id.spe_phone).text.toString().length )
            // Type 3 also needs a real name and an address, so it reveals both fields.
            findViewById<FrameLayout>(R.id.fl_name).visibility=View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_address).visibility=View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_uid).text=TokenManager.getInstance().uid.toString()
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(object : OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                // The action is chosen by comparing the button's current text with the localized
                // strings, so every label set elsewhere must come from these same resources.
                if (findViewById<TextView>(R.id.tv_sure).text.toString()==getString(R.string.submit_single)||findViewById<TextView>(R.id.tv_sure).text.toString()==getString(R.string.sure_exchange)){
                    processConvert()
                }else if (findViewById<TextView>(R.id.tv_sure).text.toString()==getString(R.string.contact_gourd_sauce)){
                    // Opens a conversation with the fixed target "88" through the chat module's
                    // service, then closes this screen.
                    ARouter.getInstance().navigation(IChatModuleService::class.java).routeToConversationActivity(this@MallExchangeDialogActivity,
                        Constent.conversationType,"88",null)
                    finish()
                }

            }
        })
        findViewById<FrameLayout>(R.id.fl_address).setOnClickListener(object : OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                // Opens the location picker for a result; the chosen place comes back with
                // REQUEST_CODE_ADDRESS.
                RouterUtil.build("/AMapSearchActivity/club/main/activity").launch(this@MallExchangeDialogActivity,REQUEST_CODE_ADDRESS)            }
        })




    }


    /**
     * Type 1 skips all checks. Other types need a phoneCode that is non-empty and exactly 11
     * characters long, and type 3 also needs a non-empty name and address. Any failed check shows
     * a toast and returns before the loading indicator or the request starts; for example, a
     * 10-character phoneCode shows please_input_correct_phone.
     */
    fun processConvert(){
        if (bean!!.wtype!=1) {
            if (findViewById<SeparatorPhoneEditView>(R.id.spe_phone).phoneCode.isNullOrEmpty()) {
                viewModel.showToast(getString(R.string.login_username_hint))
                return
            }
            if (findViewById<SeparatorPhoneEditView>(R.id.spe_phone).phoneCode.length != 11) {
                viewModel.showToast(getString(R.string.please_input_correct_phone))
                return
            }
            if (bean!!.wtype==3){
                if (findViewById<EditText>(R.id.tv_real_name).text.toString().isNullOrEmpty()) {
                    viewModel.showToast(getString(R.string.please_input_real_name))
                    return
                }
                if (findViewById<TextView>(R.id.tv_address).text.toString().isNullOrEmpty()) {
                    viewModel.showToast(getString(R.string.please_select_shipping_address))
                    return
                }
            }
        }
        viewModel.showLoading(getString(R.string.exchanging))
        // Sends the phone, address and name for every type, so for types 1 and 2 the hidden views'
        // current text is sent too.
        CommonInteractor().mallGoodsConvertWare(bean!!.wcid,findViewById<SeparatorPhoneEditView>(R.id.spe_phone).phoneCode,findViewById<TextView>(R.id.tv_address).text.toString(),findViewById<EditText>(R.id.tv_real_name).text.toString(),
        object :RxSubscribe<BaseResultBean>(this){
            override fun _onNext(t: BaseResultBean?) {
                viewModel.dismissLoading()
                // On success the form is hidden and the result panel shown. Type 1 then toasts and
                // closes; other types show a success message and relabel tv_sure as
                // contact_gourd_sauce. A false result toasts a failure and closes.
                if (t!!.isResult){
                    findViewById<TextView>(R.id.tv_title).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.ll_input_container).visibility=View.GONE
                    findViewById<TextView>(R.id.tv_mibi_exchange).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.ll_exchange_result).visibility=View.VISIBLE
                    if (bean!!.wtype==1){
                        viewModel.showToast(getString(R.string.draw_coins_success))
                        finish()
                    }else{
                        findViewById<TextView>(R.id.tv_convert_status).text=getString(R.string.commit_success)
                        findViewById<TextView>(R.id.tv_result_content).text=getString(R.string.good_exchange_submit_success_content)
                        findViewById<TextView>(R.id.tv_sure).text=getString(R.string.contact_gourd_sauce)
                    }
                }else{
                    viewModel.showToast(getString(R.string.draw_coins_fail))
                    finish()
                }
            }

            // A request error dismisses the loading indicator, shows the message and closes the
            // screen.
            override fun _onError(message: String?) {
                viewModel.dismissLoading()
                viewModel.showToast(message)
                finish()
            }
        })
    }



    /**
     * Each finish() call, including the ones above, plays the activity_open/activity_close
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_open, R.anim.activity_close)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a reply with no data leaves the address unchanged.
        if (resultCode != RESULT_OK || data == null) return

        if (REQUEST_CODE_ADDRESS == requestCode){
            if (data.getSerializableExtra("location") != null) {
                var bean = data.getSerializableExtra("location") as PoiBean
                // Builds address(title)customerAddress and drops empty outer parts, while the
                // title is always wrapped in parentheses; for example, address "A", title "B" and
                // customerAddress null give "A(B)". The local `bean` here is a PoiBean and hides
                // the goods field.
                findViewById<TextView>(R.id.tv_address).text = "${if (bean.address.isNullOrEmpty()) "" else bean.address}(${bean.title})${if (bean.customerAddress.isNullOrEmpty()) "" else bean.customerAddress}"
            }
        }
    }

}
