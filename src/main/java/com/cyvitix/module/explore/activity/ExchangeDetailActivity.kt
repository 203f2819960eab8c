/*
 * Shows the detail of one exchange record identified by convertId. If the id is 0, only a
 * data-error toast appears. Otherwise CommonInteractor fetches the detail, the result is kept in
 * bean, and processData fills in the goods, price, time and order number, plus the title and the
 * delivery and express fields according to wtype and status. A menu action opens a chat
 * conversation, and the copy button puts the order number on the clipboard once bean is set.
 */
package com.cyvitix.module.explore.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityExchangeDetailBinding
import com.daltelor.Constent
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.MallConvertListBean
import com.daltelor.http.RxSubscribe
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.provider.IChatModuleService
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.StringUtils
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.OnMultiClickListener

import kotlinx.android.synthetic.main.activity_exchange_detail.*

class ExchangeDetailActivity : BaseActivity<ActivityExchangeDetailBinding, BaseViewModel>() {
    // Filled by ARouter route injection from the "convertId" extra; @JvmField exposes it as a
    // plain field for that. A value left at 0 is treated as missing.
    @Autowired(name = "convertId")
    @JvmField
    var convertId = 0
    var editView: TextView? = null
    var bean: MallConvertListBean? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_exchange_detail
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.exchange_detail_title)
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_pay_setting
    }

    // Runs each time the menu is prepared, resetting the action view's label and reattaching its
    // click listener. A tap routes through IChatModuleService to a conversation, using
    // Constent.conversationType and the id "88".
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            val settingItem = menu.findItem(R.id.action_pay_setting)
            editView = settingItem.actionView.findViewById(R.id.tv_menu_text) as TextView
            editView?.text = getString(R.string.contact_gourd_sauce)
            editView?.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            settingItem.actionView.setOnClickListener(View.OnClickListener {
                ARouter.getInstance().navigation(IChatModuleService::class.java).routeToConversationActivity(this, Constent.conversationType, "88", null)
            })
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun initViewModel(): BaseViewModel? {
        return BaseViewModel(this)
    }

    override fun initViewObservable() {
        tv_copy_order_id.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                val cbm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // This requires bean to have been loaded. Until the detail response arrives, bean
                // is null and the tap does nothing.
                cbm.setPrimaryClip(ClipData.newPlainText("", bean?.tranNum ?: return))
                ToastUtils.showDefaultToast(getString(R.string.copy_succeeded))
            }
        })
        if (convertId == 0) {
            viewModel.showToast(getString(R.string.data_error))
        } else {
            // On success the detail is stored in bean before processData runs, because both
            // processData and the copy button read bean. On error only the message is toasted.
            CommonInteractor().getMallConvertDetail(convertId, object : RxSubscribe<MallConvertListBean>(this@ExchangeDetailActivity) {
                override fun _onNext(t: MallConvertListBean?) {
                    bean = t
                    processData()
                }

                override fun _onError(message: String?) {
                    viewModel.showToast(message)
                }

            })
        }
    }

    // Requires bean to be set and is called only from the detail callback. Title mapping: wtype 1
    // shows the success title; wtype 2 and 3 show the submitted title while status is 1 and the
    // success title otherwise; any other wtype keeps the layout's title.
    fun processData() {
        ImageLoaderApi.loadAvatar(bean!!.wurl, iv_goods)
        tv_goods_name.text = bean!!.wname
        // For example, a price of 50 is displayed as "-50" followed by the gourd unit string.
        tv_convert_price.text = "-${bean!!.price}${getString(R.string.golden_gourd)}"
        // createTime is multiplied by 1000L to turn seconds into milliseconds, and the product is
        // computed as a Long.
        tv_time.text = DateFormatUtils.format(bean!!.createTime * 1000L, "yyyy-MM-dd HH:mm")
        tv_order_id.text = bean!!.tranNum
        if (bean!!.wtype == 1) {
            tv_title.text = getString(R.string.draw_coins_success)
        } else if (bean!!.wtype == 2 || bean!!.wtype == 3) {
            tv_title.text = if (bean!!.status == 1) getString(R.string.is_submit_draw_coins) else getString(R.string.draw_coins_success)
            // Only wtype 3 reveals the recipient block. The express row stays hidden while status
            // is 1 and appears otherwise, showing the number and courier name as "number（name）".
            if (bean!!.wtype == 3) {
                cl_base_info.visibility = View.VISIBLE
                fl_express.visibility = if (bean!!.status == 1) View.GONE else View.VISIBLE
                tv_logistics_order_id.text = "${bean!!.expressNum}（${bean!!.expressName}）"
                tv_name.text = bean!!.name
                tv_phone.text = StringUtils.formatPhoneNumber(bean!!.phone)
                tv_address.text = bean!!.addr
            }
        }
    }
}
