/*
 * Fetches the gift list through CommonInteractor on creation and on each refresh call, fills the
 * adapter, and sets isShowList to say whether there is anything to show.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context

import androidx.databinding.ObservableField

import com.cyvitix.module.user.adapter.GiftDrawCoinsAdapter
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.GiftDrawBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor

class GiftDrawCoinsViewModel(context: Context) : BaseViewModel(context) {

    var adapter = GiftDrawCoinsAdapter(arrayListOf())
    var isShowList = ObservableField<Boolean>(false)
    var allDraw = ObservableField<Boolean>(false)

    override fun onCreate() {
        refresh()
    }

    fun refresh(){
        CommonInteractor().getGiftList(object : RxSubscribe<List<GiftDrawBean>>(context){
            override fun _onNext(t: List<GiftDrawBean>?) {
                // A null or empty result hides the list and empties the adapter.
                if (t.isNullOrEmpty()){
                    isShowList.set(false)
                    adapter.setNewInstance(ArrayList())
                }else{
                    isShowList.set(true)
                    // The adapter is reset first, so repeated refreshes don't pile up duplicates.
                    adapter.setNewInstance(ArrayList())
                    adapter.addData(t)
                }
            }

            // On error the list is hidden, but the adapter keeps its old data.
            override fun _onError(message: String?) {
                isShowList.set(false)
                this@GiftDrawCoinsViewModel.showToast(message)
            }

        })
    }

}
