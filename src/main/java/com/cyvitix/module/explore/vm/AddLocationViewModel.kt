/*
 * Lists nearby points of interest page by page and hands the tapped one back to the calling
 * activity as its result. getData first makes sure the application-wide location is set. When it
 * is missing, getData asks LocationManager for a fix and stores it as a MapSaveBean before
 * fetching. curGetData then requests one page and reports the outcome to the PagingViewModel base
 * through doOnSubscribe, doOnComplete, accept, doOnEmpty or doOnError. The adapter is built over
 * the base class's mList, so pages passed to accept are the rows it shows.
 */
package com.cyvitix.module.explore.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.cyvitix.module.explore.adapter.AddLocationAdapter
import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.base.recycler.PagingViewModel
import com.daltelor.entity.BonusAddressBean
import com.daltelor.entity.MapSaveBean
import com.daltelor.entity.PoiBean
import com.daltelor.manager.LocationManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.KLog
import java.io.Serializable

class AddLocationViewModel(context: Context) : PagingViewModel<PoiBean, AddLocationAdapter>(context) {
    var list: MutableList<BonusAddressBean> = mutableListOf()
    override fun onCreate() {

    }

    override fun initAdapter() {
        // The adapter shares mList with the paging base, so it displays whatever accept appends.
        adapter = AddLocationAdapter(context!!, mList, object : AddLocationAdapter.OnLocationItemClick {
            override fun onItemClick(item: PoiBean?) {
                val intent = Intent()
                // A null item is stored as a null extra under "result", which the calling screen
                // reads from the returned intent.
                intent.putExtra("result", item as Serializable?)
                (context as AppCompatActivity).setResult(Activity.RESULT_OK, intent)
                finishSelf()
            }
        })
    }

    override fun getData(isMore: Boolean) {
        // A stored location without a latitude counts as missing, just like a null one.
        if (BaseApplication.getInstance().location == null || BaseApplication.getInstance().location.latitude == null) {
            // The page fetch runs only inside the non-null branch, so a null location from the
            // callback requests no data.
            LocationManager.getInstance().startLocation(context) { location ->
                location?.run {
                    val mapSaveBean = MapSaveBean()
                    mapSaveBean.address = address
                    mapSaveBean.city = city
                    mapSaveBean.province = province
                    mapSaveBean.latitude = latitude
                    mapSaveBean.longitude = longitude
                    mapSaveBean.poiName = poiName
                    mapSaveBean.area = district
                    mapSaveBean.areaCode = adCode
                    mapSaveBean.cityCode = cityCode
                    // Storing the location globally lets later calls, including those for further
                    // pages, take the else branch and skip the location request.
                    BaseApplication.getInstance().location = mapSaveBean
                    curGetData(isMore)
                }
            }
        } else {
            curGetData(isMore)
        }
    }

    @SuppressLint("CheckResult")
    fun curGetData(isMore: Boolean) {
        doOnSubscribe(isMore)
        CommonInteractor()
                .getPoiList(pagingLimit, pagingOffset, 200)
                .subscribe( { poiList ->
                    when(poiList.status) {
                        0 -> {
                            if (poiList.count > 0) {
                                        // mList does not yet hold this page. Example: with 20
                                        // rows, a 20-row page, count 100, pagingLimit 20 and
                                        // pagingOffset 2, 40 != 100 and the other checks hold, so
                                        // more pages follow. If count were 40, this would be
                                        // false.
                                        pagingHaveMore = (mList.size + poiList.data.size) != poiList.count && poiList.data.size >= pagingLimit && pagingOffset != 10
                                        // doOnComplete runs before accept appends the page.
                                        doOnComplete(pagingHaveMore)
                                        accept(isMore, poiList.data)
                            } else {
                                // A successful reply with count 0 ends paging without calling
                                // accept.
                                pagingHaveMore = false
                                doOnComplete(pagingHaveMore)
                            }
                        }
                        else -> {
                            // Any non-zero status goes through doOnEmpty rather than doOnError.
                            doOnEmpty(isMore)
                        }
                    }
                },{ throwable ->
                    if (!TextUtils.isEmpty(throwable.message) && throwable.message!!.contains("connect")) {
                        doOnError(isMore, Throwable(context.getString(R.string.current_net_unable)))
                        KLog.a("获取数据失败..." + throwable.message)
                        throwable.printStackTrace()
                    } else {
                        doOnError(isMore, Throwable(throwable.message))
                        KLog.a("获取数据失败..." + throwable.message)
                        throwable.printStackTrace()
                    }
                })
    }
}
