package com.cyvitix.module.user.activity

import android.app.Activity
import android.os.Bundle
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityChooseCounterAreaBindingImpl
import com.cyvitix.module.user.viewModel.ChooseCounterAreaViewModel
import com.daltelor.base.BaseActivity
import com.brinotor.fate.model.lib_counter_picker.CounterPickerView
import com.brinotor.fate.model.lib_counter_picker.indexbar.widget.IndexBar
import java.io.Serializable
import io.reactivex.functions.Consumer

class ChooseCounterAreaActivity : BaseActivity<ActivityChooseCounterAreaBindingImpl,ChooseCounterAreaViewModel>(){
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_counter_area
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): ChooseCounterAreaViewModel {
        return ChooseCounterAreaViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val indexBar = findViewById<IndexBar>(R.id.indexBar_choose_counter)
        val counterPickerView = findViewById<CounterPickerView>(R.id.counter_picker)
        counterPickerView.bindIndexBar(indexBar)
        counterPickerView.onClickConsumer = Consumer {
            // This reuses the launching Intent, so its original extras go back to the caller along
            // with "counter".
            // The item is cast to Serializable so it can ride in the Intent. The cast throws if
            // the picked item is not Serializable. The caller reads it under the key "counter".
            intent.putExtra("counter", it as Serializable)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun getTitleText(): CharSequence? {
        return getString(R.string.counter_area)
    }
}
