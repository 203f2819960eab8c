/*
 * Shows a scrolling list of counter entries grouped under pinned letter headers, with an optional
 * side index bar. At construction it loads the entries and derives each one's group letter from
 * the first pinyin letter of its zh name. It appends a header row the first time a letter appears,
 * followed by the entry's data row. Clicking a data row hands its CounterBean to onClickConsumer,
 * and a bound IndexBar is fed one letter per adapter row.
 */
package com.brinotor.fate.model.lib_counter_picker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.promeg.pinyinhelper.Pinyin
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.brinotor.fate.model.lib_counter_picker.entity.CounterBean
import com.brinotor.fate.model.lib_counter_picker.entity.CounterViewBean
import com.brinotor.fate.model.lib_counter_picker.entity.TYPE_DATA
import com.brinotor.fate.model.lib_counter_picker.entity.TYPE_HEADER
import com.brinotor.fate.model.lib_counter_picker.indexbar.widget.IndexBar
import com.brinotor.fate.model.lib_counter_picker.utils.CounterDataUtils
import io.reactivex.functions.Consumer

class CounterPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    private val adapter = CounterPickerAdapter()
    /**
     * Inflating with this view as the root attaches the layout's views here, which lets the
     * findViewById calls below find the list and the hint text.
     */
    private val mRootView = View.inflate(context, R.layout.view_counter_picker,this)
    private val mManager: LinearLayoutManager = LinearLayoutManager(context)
    private var indexBar: IndexBar? = null
    var onClickConsumer: Consumer<CounterBean>? = null

    init {
        findViewById<RecyclerView>(R.id.recycler_counter_picker).layoutManager = mManager
        findViewById<RecyclerView>(R.id.recycler_counter_picker).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_counter_picker)  //添加悬浮Header
            .addItemDecoration(
                PinnedHeaderItemDecoration
                    .Builder(TYPE_HEADER)
                    .enableDivider(false)
                    .disableHeaderClick(false)
                    .create()
            )
        CounterDataUtils.instance.getCounterData(context)
            .subscribe({
                val catalogInfo = hashMapOf<String,ArrayList<CounterBean>>()
                it.forEach { counter ->
                    val py = Pinyin.toPinyin(counter.zh, "").toUpperCase()[0].toString()
                    if (catalogInfo.containsKey(py)){
                        catalogInfo[py]?.let {
                            list ->
                            list.add(counter)
                        }
                        adapter.addData(
                            CounterViewBean(
                                TYPE_DATA,
                                py,
                                counter
                            )
                        )
                    }else{
                        adapter.addData(
                            CounterViewBean(
                                TYPE_HEADER,
                                py,
                                null
                            )
                        )
                        adapter.addData(
                            CounterViewBean(
                                TYPE_DATA,
                                py,
                                counter
                            )
                        )
                        catalogInfo[py] = arrayListOf(counter)
                    }

                    // Once a bar is bound it is rebuilt after every entry, so binding before or
                    // after the load finishes both leave it matching the rows.
                    if(indexBar!=null){
                        initIndexBar(indexBar!!)
                    }
                }
            },{
                it.printStackTrace()
            })
        // position indexes every row; header rows carry null data and are not passed to the consumer.
        adapter.setOnItemClickListener { adapter, view, position ->
            this@CounterPickerView.adapter.data[position].data?.let { onClickConsumer?.accept(it) }
        }

    }

    fun bindIndexBar(indexBar: IndexBar) {
        this.indexBar = indexBar
        initIndexBar(indexBar)
    }

    private fun initIndexBar(indexBar: IndexBar) {
        indexBar.setmPressedShowTextView(findViewById(R.id.tvSideBarHint))//设置HintTextView
            .setNeedRealIndex(false)//设置需要真实的索引
            .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
            .setSourceDatasAlreadySorted(true)
        // One letter per row, headers included, so each entry of the list lines up with the
        // adapter row at the same position.
        val index = arrayListOf<String>()
        adapter.data.forEach {
            index.add(it.typeName)
        }
        indexBar.setmSourceDatas(index)
            .invalidate()
    }
}
