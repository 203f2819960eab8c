/*
 * Shows recharge packages with one highlighted card, tracked by the public selected index (-1 for
 * none). The adapter handles no taps itself; a caller moves the highlight with resetPosition.
 * convert compares each row's adapter position with selected to choose between the highlighted and
 * plain colors.
 */
package com.cyvitix.module.user.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyvitix.module.user.R;
import com.cyvitix.module.user.databinding.ItemMibiRechargeBinding;
import com.daltelor.entity.MibiBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MibiRechargeAdapter extends BaseQuickAdapter<MibiBean, BaseDataBindingHolder<ItemMibiRechargeBinding>> {

    public int selected = -1;

    public MibiRechargeAdapter(List<MibiBean> data) {
        super(R.layout.item_mibi_recharge, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemMibiRechargeBinding> holder, MibiBean item) {
        ItemMibiRechargeBinding binding = holder.getDataBinding();
        final int position = holder.getAdapterPosition();
        binding.setItem(item);
        // Both branches set the background and all three text colors, so reused holders never keep
        // a previous row's look.
        if (selected == position) {
            binding.cdCard.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.corner_f69346_8_bg));
            binding.tvMibi.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.tvMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.tvMoneyPre.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            binding.cdCard.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.corner_f3f3f3_stroke_8_bg));
            binding.tvMibi.setTextColor(ContextCompat.getColor(getContext(), com.daltelor.R.color.color_222222));
            binding.tvMoney.setTextColor(ContextCompat.getColor(getContext(), com.daltelor.R.color.color_FC2929));
            binding.tvMoneyPre.setTextColor(ContextCompat.getColor(getContext(), com.daltelor.R.color.color_FC2929));
        }
    }

    /**
     * Rebinds only the old and new rows. Example: moving from 1 to 3 refreshes rows 1 and 3; on
     * the first call the old index is -1. Passing -1 clears the highlight.
     */
    public void resetPosition(int position) {
        int preSelected = selected;
        selected = position;
        notifyItemChanged(preSelected);
        notifyItemChanged(selected);
    }
}
