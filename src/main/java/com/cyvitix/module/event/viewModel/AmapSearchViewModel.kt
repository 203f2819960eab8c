/*
 * Holds the bindable state of a map search screen: the search box text, a detailed address string,
 * and two adapters that each start with an empty list.
 */
package com.cyvitix.module.event.viewModel

import android.content.Context
import androidx.databinding.ObservableField
import com.cyvitix.module.event.adapter.SearchMapAdapter
import com.daltelor.base.BaseViewModel

class AmapSearchViewModel(context: Context) : BaseViewModel(context) {
    /**
     * 输入框搜索内容
     */
    var searchContent: ObservableField<String> = ObservableField("")
    /**
     * 定位的详细地址
     */
    var addressDetail: ObservableField<String> = ObservableField("")

    var adapter: SearchMapAdapter = SearchMapAdapter(ArrayList())

    var searchAdapter: SearchMapAdapter = SearchMapAdapter(ArrayList())
}
