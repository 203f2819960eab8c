/*
 * Binds the counter picker's rows, choosing each row's layout from the type stored in its
 * CounterViewBean. Header rows show the group's typeName, and data rows show the entry's zh name
 * and its code after a plus sign.
 */
package com.brinotor.fate.model.lib_counter_picker

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinotor.fate.model.lib_counter_picker.entity.CounterViewBean
import com.brinotor.fate.model.lib_counter_picker.entity.TYPE_DATA
import com.brinotor.fate.model.lib_counter_picker.entity.TYPE_HEADER

class CounterPickerAdapter() : BaseDelegateMultiAdapter<CounterViewBean,BaseViewHolder>() {

    init {
        setMultiTypeDelegate(CounterPickerAdapter.MyMultiTypeDelegate())
    }

    class MyMultiTypeDelegate : BaseMultiTypeDelegate<CounterViewBean>() {

        init {
            // 1: header, 2: data
            addItemType(TYPE_HEADER,R.layout.item_counter_header)
            addItemType(TYPE_DATA,R.layout.item_counter_data)
        }

        /**
         * The type comes straight from the bean, so it must be one of the two registered types for
         * a layout to exist.
         */
        override fun getItemType(data: List<CounterViewBean>, position: Int): Int {
            return data[position].type
        }
    }

    override fun convert(helper: BaseViewHolder, item: CounterViewBean) {
        when(helper.itemViewType){
            TYPE_HEADER ->{
                helper.setText(
                    R.id.tv_item_counter_header,
                    item.typeName
                )
            }
            TYPE_DATA ->{
                helper.setText(
                    R.id.tv_item_counter_data_name,
                    item.data?.zh
                )
                // A data row with null data renders its code as "+null" through the string
                // template.
                helper.setText(
                    R.id.tv_item_counter_data_area,
                    "+${item.data?.code}"
                )
            }
        }
    }
}
