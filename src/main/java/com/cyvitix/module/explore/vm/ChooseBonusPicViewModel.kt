/*
 * Lets the user pick a bonus picture and returns the choice to the calling activity. onCreate
 * fills the adapter from ExploreInteractor.bonusImg, and each tap on an item stores that item in
 * current. sureClick then puts current under "bean" with RESULT_OK and finishes.
 */
package com.cyvitix.module.explore.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.cyvitix.module.event.service.ExploreInteractor
import com.cyvitix.module.explore.adapter.BonusPicAdapter
import com.daltelor.base.BaseViewModel
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.binding.command.BindingCommand
import com.daltelor.entity.BonusPicBean
import io.reactivex.functions.Consumer
import java.io.Serializable

class ChooseBonusPicViewModel(context: Context) : BaseViewModel(context) {

    var adapter: BonusPicAdapter?= null
    var mDatas = ArrayList<BonusPicBean>()
    var current : BonusPicBean?= null
    var sureClick = BindingCommand<Any> {
        val data = Intent()
        // current stays null if nothing was tapped, and null is then sent.
        data.putExtra("bean",current as Serializable?)
        (context as AppCompatActivity).setResult(Activity.RESULT_OK,data)
        finishSelf()
    }

    override fun onCreate() {
        adapter = BonusPicAdapter(context,mDatas){
            bean, position ->
            current = bean
        }
        ExploreInteractor.bonusImg
            .subscribe(Consumer {
                for (item in it){
                    // Every loaded item gets the "content" string from the launching intent's
                    // extras, which must be present because of the !!.
                    item.blessings = ((context as AppCompatActivity).intent.extras!!.getString("content"))
                }
                mDatas.addAll(it)
                adapter!!.notifyDataSetChanged()
            }, Consumer { NotApiThrowableConsumer().accept(it) })
    }
}
