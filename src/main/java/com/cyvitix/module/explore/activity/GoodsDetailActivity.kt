/*
 * Shows one mall item and lets the user start exchanging it. initViewObservable calls refresh,
 * which fetches the item by id through CommonInteractor. On success, refresh stores the result in
 * bean, builds the banner from its image urls, and fills the text views and bottom bar. The
 * exchange button then checks bean against goldGourd and either shows a toast or routes to the
 * exchange dialog with bean attached. id and goldGourd come from the launching intent extras,
 * written by GoodsDetailActivity$$ARouter$$Autowired.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.adapter.GoodsBannerAdapter
import com.cyvitix.module.explore.databinding.ActivityGoodsDetailBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BannerBean
import com.daltelor.entity.MallGoodsListBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.ActivityUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.banner.NumIndicator
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig

class GoodsDetailActivity() : BaseActivity<ActivityGoodsDetailBinding, BaseViewModel>() {

    /**
     * Item id passed to getMallGoodsDetail; it stays 0 unless the intent carries an "id" extra.
     */
    @JvmField
    var id = 0

    @JvmField
    //金葫芦数量
    var goldGourd = 0

    /**
     * Latest item from refresh; it is null until the first successful response and is read with !!
     * by the click handler and processBanner.
     */
    var bean: MallGoodsListBean? = null

    var topBannerAdapter: GoodsBannerAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_goods_detail
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.product_detail)
    }

    override fun initViewModel(): BaseViewModel? {
        return BaseViewModel(this)
    }

    override fun initViewObservable() {

        refresh()

        findViewById<TextView>(R.id.tv_duihuan_btn).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                // A converStatus of 1 short-circuits to a toast of exchangeCountString. Otherwise
                // a price above goldGourd, e.g. 50 against 30, shows the not-enough toast, and
                // only a price of at most goldGourd opens the dialog.
                if (bean!!.converStatus == 1) {
                    viewModel.showToast(bean!!.exchangeCountString)
                } else {
                    if (bean!!.price > goldGourd) {
                        viewModel.showToast(getString(R.string.golden_gourd_not_enough))
                    } else {
                        RouterUtil.build("/explore/MallExchangeDialogActivity")
                            .withSerializable("bean", bean!!)
                            .launch()
                    }
                }
            }

        })




    }

    fun refresh() {

        CommonInteractor().getMallGoodsDetail(id, object : RxSubscribe<MallGoodsListBean>(this) {
            override fun _onNext(t: MallGoodsListBean?) {
                // A null body is ignored, so bean and the views keep whatever they held before.
                if (t != null) {
                    bean = t

                    processBanner()

                    findViewById<TextView>(R.id.tv_goods_name).setText(bean!!.wname)
                    // The price replaces the "#1$#" placeholder in the shared string, so a price
                    // of 50 puts 50 in that slot.
                    findViewById<TextView>(R.id.tv_goods_count).setText(getString(com.daltelor.R.string.egg_jiangpin_show_hooroo_two).replace("#1$#",bean!!.price.toString()))
                    findViewById<TextView>(R.id.tv_goods_exchange_count).setText(bean!!.exchangeCountString)
                    findViewById<TextView>(R.id.tv_goods_detail_content).setText(bean!!.info)
                    findViewById<TextView>(R.id.tv_duihuan_content).setText(bean!!.convertNotes)

                    // The bottom bar becomes visible only once an item has arrived.
                    findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.VISIBLE
                    // A num of 0 shows the already-exchanged label and hides the exchange button,
                    // so the click handler above cannot be triggered in that state.
                    if(bean!!.num == 0){
                        findViewById<TextView>(R.id.tv_duihuaned_btn).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_duihuan_btn).visibility = View.GONE
                    }else{
                        findViewById<TextView>(R.id.tv_duihuaned_btn).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_duihuan_btn).visibility = View.VISIBLE
                    }
                }
            }

            // A failure only shows the message as a toast; bean keeps its previous value.
            override fun _onError(message: String?) {
                viewModel.showToast(message)
            }

        })



    }

    /**
     * Wraps each url of bean in a BannerBean and binds the list to the top banner without
     * auto-looping, with a number indicator on the right; bean must already be set.
     */
    fun processBanner() {
        val imageList: ArrayList<BannerBean> = ArrayList()
        bean!!.urls.forEach {
            val bannerBean = BannerBean()
            bannerBean.url = it
            imageList.add(bannerBean)
        }
        // A page click rebuilds the plain url list from imageList and opens the picture preview at
        // the clicked position.
        topBannerAdapter = GoodsBannerAdapter(this, imageList) { data, position ->
            val imgUrls = ArrayList<String>()
            imageList.forEach {
                imgUrls.add(it.url)
            }
            ActivityUtils.previewPic(this, imgUrls, position)
        }
        findViewById<Banner<BannerBean, GoodsBannerAdapter>>(R.id.top_banner).addBannerLifecycleObserver(this)
            .setStartPosition(0)
            .setAdapter(topBannerAdapter, false)
            .isAutoLoop(false)
            .setIndicator(NumIndicator(this))
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)

        findViewById<Banner<BannerBean, GoodsBannerAdapter>>(R.id.top_banner).start()
    }



}
