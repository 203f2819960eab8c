/*
 * Shows an address book for picking contacts. Header rows (isTop) show the top container, and
 * contact rows show a check mark for beans in selectedPosition; rows whose uid is in id are greyed
 * out and disabled. Callers check or uncheck contacts through selected and removeSelected, which
 * redraw the whole list, and every row tap goes to clickListener. mCopydata keeps the full
 * unfiltered list in step through setNewInstance and addData. The filter from getFilter matches
 * against mCopydata and writes the matches back into the adapter's data.
 */
package com.cyvitix.module.user.adapter

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ItemUserGiftChooseUserAddressListBinding
import com.daltelor.entity.AddressBookBean

class ChooseAddressBookRmAdapter(data: List<AddressBookBean>) :BaseQuickAdapter<AddressBookBean, BaseDataBindingHolder<ItemUserGiftChooseUserAddressListBinding>>(
    R.layout.item_user_gift_choose_user_address_list, data.toMutableList()),Filterable{
    /**
     * Beans that are currently checked; contains and remove here use the bean's equals.
     */
    var selectedPosition:ArrayList<AddressBookBean> = arrayListOf()
    /**
     * Contact uids whose rows get the grey name colour and a disabled row.
     */
    var id:MutableList<Int> = mutableListOf()

    override fun convert(holder: BaseDataBindingHolder<ItemUserGiftChooseUserAddressListBinding>, bean: AddressBookBean) {
        // The row is read back by adapter position because the same position is needed below to
        // look at the following row.
        val position: Int = holder.adapterPosition
        val mDataBinding = holder.dataBinding
        val item = getItem(position)
        if (mDataBinding != null) {
            mDataBinding.item = item
            if (item!!.isTop) {
                mDataBinding.llFriendContainer.visibility = View.GONE
                mDataBinding.llTopContainer.visibility = View.VISIBLE
                mDataBinding.vvLine.visibility = View.GONE
                // The divider background shows only on header rows whose type is 2.
                mDataBinding.vvDivBg.visibility =  if (item.type==2)View.VISIBLE  else View.GONE
                mDataBinding.layoutBase.isEnabled = true

            } else {
                mDataBinding.llFriendContainer.findViewById<ImageView>(R.id.img_check).visibility = if (selectedPosition.contains(item)) View.VISIBLE else View.GONE
                mDataBinding.llFriendContainer.visibility = View.VISIBLE
                mDataBinding.llTopContainer.visibility = View.GONE
                mDataBinding.tvName.setTextColor( mDataBinding.tvName.context.resources.getColor(if (id.contains(item.uid)) R.color.color_D8D8D8 else R.color.color_222222))
                // The next row is compared so the line separates rows inside one index group only.
                // With 5 rows, position 3 checks row 4 and shows the line if both have the same
                // baseIndexTag; the last row of a group and the last row of the list get no line.
                if (itemCount - 1 > position) {
                    val nextItem = getItem(position + 1)
                    if (nextItem!!.baseIndexTag == item.baseIndexTag) {
                        mDataBinding.vvLine.visibility = View.VISIBLE
                    } else {
                        mDataBinding.vvLine.visibility = View.GONE
                    }
                } else {
                    mDataBinding.vvLine.visibility = View.GONE
                }
                // A disabled layoutBase does not fire its click listener on a tap, so contacts in
                // id cannot be picked again.
                mDataBinding.layoutBase.isEnabled = !id.contains(item.uid)
            }
            mDataBinding.layoutBase.setOnClickListener {
                clickListener?.onClick(item)
            }
        }
    }
    /**
     * Adds without a duplicate check, so the same bean can be added twice.
     */
    fun selected(bean: AddressBookBean) {
        selectedPosition.add(bean)
        notifyDataSetChanged()
    }

    fun removeSelected(bean: AddressBookBean) {
        // Redraws only when the bean was actually in the list.
        if (selectedPosition.remove(bean)) {
            notifyDataSetChanged()
        }
    }
    /**
     * Refills mCopydata from the new list so later searches cover it; a null list leaves the copy
     * empty.
     */
    override fun setNewInstance(list: MutableList<AddressBookBean>? ) {
        super.setNewInstance(list)
        mCopydata.clear()
        list?.let { mCopydata.addAll(it) }
    }
    /**
     * Appended pages go into the copy too, so a search also finds rows loaded later.
     */
    override fun addData(newData: Collection<AddressBookBean>) {
        super.addData(newData)
        mCopydata.addAll(newData)
    }
    interface AddressClickListener{
        fun onClick(bean: AddressBookBean?)
    }
    var clickListener:AddressClickListener?=null
    /**
     * Starts as a copy of the constructor data, the same rows the adapter begins with.
     */
    var mCopydata: ArrayList<AddressBookBean> = ArrayList(data)

    inner class AddressBookSearchFilter : Filter() {
        // Keeps a bean when its nickname or its uid as text contains the keyword, compared
        // case-sensitively. For example, the keyword 12 matches uid 3125.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            if(data==null)return results
            results.run {
                val source = ArrayList<AddressBookBean>()
                if (values == null) { // 把原始数据拷贝到本地列表
                    source.addAll(mCopydata)
                }
                if (constraint.isNullOrEmpty()) {
                    // An empty query returns the full copy list itself rather than a new list.
                    values = mCopydata
                    count = mCopydata.size
                } else {
                    val keyword = constraint.toString()
                    val size: Int = source.size
                    val filterData = ArrayList<AddressBookBean>()
                    for (i in 0 until size) { // 循环过滤
                        val item = source[i] // 每行数据
                        val nickName = item.nickname// 昵称
                        val id =  item.uid.toString()
                        // 两种过滤方式，1）当前昵称或ID中包含关键字，2）昵称被空格分隔，任意一个词距中含有关键字
                        if (nickName.contains(keyword) || id.contains(keyword)) { // 昵称或ID包含有关键字直接添加
                            filterData.add(item)
                        } else {
                            for (word in nickName.split(" ").toTypedArray()) {
                                if (word.contains(keyword)) {
                                    filterData.add(item)
                                    break
                                }
                            }
                        }
                    }
                    values = filterData
                    count = filterData.size
                }
            }
            return results
        }

        // Replaces the adapter's rows in place with the result list. Any match, or a non-empty
        // query with no match, redraws the list. Only an empty query with no rows goes through
        // setNewInstance.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            data.clear()
            data.addAll(results!!.values as List<AddressBookBean>)
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                if (constraint!!.isNotEmpty()) { //没搜到数据,刷新一次
                    notifyDataSetChanged()
                } else {
                    setNewInstance(mCopydata)
                }
            }
        }
    }
    override fun getFilter(): Filter {
        return AddressBookSearchFilter()
    }
    override fun getItemId(position: Int): Long {
        // Item ids come from the contact uid, so each row's id follows its contact and not its
        // place in the list.
        val item = getItem(position)
        return item!!.uid.toLong()
    }
}
