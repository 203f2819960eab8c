/*
 * Lists skin records fetched through CommonInteractor.getSkinList and opens a detail route when
 * one is tapped. initView attaches the adapter and runs the first fetch, and pull-to-refresh on
 * the smart layout reruns the same fetch. Each response hands the whole list to the adapter, and
 * the refresh indicator is finished in both the success and the error callback.
 */
package com.cyvitix.module.ble_huicai.ui.skin

import android.os.Bundle

import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcSkinListBinding
import com.cyvitix.module.ble_huicai.ext.refresh
import com.cyvitix.module.ble_huicai.ext.setNvOnItemClickListener
import com.cyvitix.module.ble_huicai.widget.adapter.SkinListAda
import com.daltelor.base.BaseDevice
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.SkinListResult
import com.daltelor.http.RxSubscribe
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil

class SkinListAc : BaseVmAc<AcSkinListBinding, BaseViewModel, BaseVM>() {

    /**
     * Created on first use in initView, so the same adapter serves the first load and every
     * refresh.
     */
    private val skinListAda by lazy { SkinListAda() }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvList.adapter = skinListAda
        getData()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.smart.refresh {
            getData()
        }
        // The tapped row is passed as a Serializable under the key detailBean, so the skin_detail
        // screen must read that key.
        skinListAda.setNvOnItemClickListener { adapter, view, position ->
            val item = skinListAda.getItem(position)
            RouterUtil.build("/module_health/skin_detail")
                .withSerializable("detailBean",item)
                .launch()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.ac_skin_list

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel(): BaseViewModel = BaseViewModel(this)


    private fun getData() {
        val watchIndex = BaseDevice.getWatchIndex()
        var wName: String? = null
        // Only a watch index of 9 reads a request name from the current NjyBleManager device; any
        // other index, or no current device, leaves wName null, and it is passed on as is.
        if (watchIndex == 9) {
            wName = NjyBleManager.getInstance().getCurrentNjy()?.requestName
        }
        CommonInteractor().getSkinList(wName,object : RxSubscribe<SkinListResult>(this){
            override fun _onNext(t: SkinListResult?) {
                // A null result hands t?.lists to setList as null rather than skipping the update.
                skinListAda.setList(t?.lists)
                mBind.smart.finishRefresh()
            }
            // The error message is not shown; the call only stops the refresh spinner so a failed
            // pull can be retried.
            override fun _onError(message: String?) {
                mBind.smart.finishRefresh()
            }
        })
    }



}
