/*
 * Shows an address book list backed by a live Realm collection (the adapter is created with
 * auto-update on), and draws header rows (isTop) differently from contact rows. A contact row
 * shows a check mark when its bean is in selectedPosition. It is greyed out and disabled when its
 * uid is in id, and it draws a divider when the next row has the same base index tag. Every row
 * click passes the bean to clickListener. selected and removeSelected change the selection and
 * then redraw the whole list.
 */
package com.cyvitix.module.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ItemGiftChooseUserAddressListBinding
import com.daltelor.base.recycler.RecyclerHolder
import com.daltelor.entity.AddressBookBean
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

/**
 * Description: 选择通讯录好友
 */
class ChooseAddressBookRmAdapter(data: OrderedRealmCollection<AddressBookBean>?) :
    RealmRecyclerViewAdapter<AddressBookBean, RecyclerHolder<*>>(data, true) {

    /**
     * Gets every row click, from headers and from contacts alike; while it is null, clicks do
     * nothing.
     */
    var clickListener: AddressClickListener? = null
    /**
     * Holds beans rather than positions, and matches them by AddressBookBean equality; selected
     * adds without checking, so the same bean can be present more than once.
     */
    var selectedPosition = arrayListOf<AddressBookBean>()
    /**
     * A new list only takes effect when rows are bound again, because nothing here calls notify
     * after it is assigned.
     */
    var id: List<Int> = arrayListOf()

    interface AddressClickListener {
        fun onClick(bean: AddressBookBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        val binding: ItemGiftChooseUserAddressListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_gift_choose_user_address_list,
            parent,
            false
        )
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder<*>, position: Int) {
        val binding = holder.binding as ItemGiftChooseUserAddressListBinding
        val item = getItem(position)
        binding.item = item
        // The non-null assertion throws if getItem returns null for this position.
        if (item!!.isTop) {
            binding.llFriendContainer.visibility = View.GONE
            binding.llTopContainer.visibility = View.VISIBLE
            binding.vvLine.visibility = View.GONE
            // Only header rows of type 2 show the background block.
            binding.vvDivBg.visibility =   if (item.type == 2) View.VISIBLE else View.GONE
            binding.layoutBase.isEnabled = true
        } else {
            binding.llFriendContainer.findViewById<ImageView>(R.id.img_check).visibility =
                if (selectedPosition.contains(item)) View.VISIBLE else View.GONE
            binding.llFriendContainer.visibility = View.VISIBLE
            binding.llTopContainer.visibility = View.GONE
            // uid is matched against this list of Int uids.
            if (id.contains(item.uid.toInt())) {
                binding.tvName.setTextColor(binding.tvName.context.resources.getColor(R.color.color_D8D8D8))
            } else {
                binding.tvName.setTextColor(binding.tvName.context.resources.getColor(R.color.color_222222))
            }
            // A divider is drawn only when a next row exists and shares this row's tag; for
            // example, with 5 items, the row at position 3 shows a line if row 4 has the same tag,
            // and the row at position 4 never does.
            if (itemCount - 1 > position &&
                getItem(position + 1)!!.getBaseIndexTag() == item.getBaseIndexTag()
            ) {
                binding.vvLine.visibility = View.VISIBLE
            } else {
                binding.vvLine.visibility = View.GONE
            }
            // A disabled row does not perform clicks, so contacts whose uid is in id never reach
            // clickListener.
            binding.layoutBase.isEnabled = id.contains(item.uid.toInt()).not()
        }

        binding.layoutBase.setOnClickListener {
            clickListener?.onClick(item)
        }
    }

    /**
     * 设置已选择展示
     */
    fun selected(bean: AddressBookBean) {
        selectedPosition.add(bean)
        // Redraws every row, because the adapter does not track where the bean sits in the list.
        notifyDataSetChanged()
    }

    /**
     * 移除已选择展示
     */
    fun removeSelected(bean: AddressBookBean) {
        // remove drops only the first matching entry and returns false when the bean is absent,
        // which skips the needless redraw.
        if (selectedPosition.remove(bean)) {
            notifyDataSetChanged()
        }
    }

    /**
     * The row id comes from the bean's uid, and it throws if getItem returns null.
     */
    override fun getItemId(index: Int): Long {
        val item = getItem(index)
        return item!!.uid.toLong()
    }
}
