/*
 * Lists gift items with toggle selection. itemClick flips one item, allDraw selects or clears them
 * all, and convert shows each row's selected mark from the shared set. The set holds the beans
 * themselves, matched through GiftDrawBean's equals and hashCode, and setNewInstance empties it
 * whenever a new list is loaded.
 */
package com.cyvitix.module.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyvitix.module.user.R;
import com.cyvitix.module.user.databinding.ItemGiftDrawCoinsBinding;
import com.daltelor.entity.GiftDrawBean;

import org.jetbrains.annotations.NotNull;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GiftDrawCoinsAdapter extends BaseQuickAdapter<GiftDrawBean, BaseDataBindingHolder<ItemGiftDrawCoinsBinding>> {
    private Set<GiftDrawBean> selectedPosition = new HashSet<>();

    public GiftDrawCoinsAdapter(List<GiftDrawBean> data) {
        super(R.layout.item_gift_draw_coins, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemGiftDrawCoinsBinding> holder, GiftDrawBean item) {
        ItemGiftDrawCoinsBinding binding = holder.getDataBinding();
        int position = holder.getAdapterPosition();
        // Reads the bean from getData by adapter position rather than using the item argument.
        binding.setItem(getData().get(position));
        binding.imgItemGiftDrawCoinsSelected.setSelected(selectedPosition.contains(getData().get(position)));
    }

    @Override
    public void setNewInstance(List<GiftDrawBean> list) {
        super.setNewInstance(list);
        // Without this, selections would stay for beans that are no longer shown.
        selectedPosition.clear();
    }

    public void itemClick(int position) {
        GiftDrawBean drawBean = getData().get(position);
        if (selectedPosition.contains(drawBean)) {
            selectedPosition.remove(drawBean);
        } else {
            selectedPosition.add(drawBean);
        }
        notifyDataSetChanged();
    }

    public void allDraw(boolean isClick) {
        if (isClick) {
            for (GiftDrawBean bean : getData()) {
                selectedPosition.add(bean);
            }
        } else {
            selectedPosition.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true for an empty list, because containsAll of nothing holds.
     */
    public boolean isAllDraw() {
        return selectedPosition.containsAll(getData());
    }

    /**
     * Returns the live set, so any change a caller makes changes the selection.
     */
    public Set<GiftDrawBean>getSelectedGift(){
        return selectedPosition;
    }
}
