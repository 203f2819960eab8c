/*
 * Shows coin recharge packages as cards and starts a payment when one is tapped. A single index,
 * selected, marks the highlighted card. A tap highlights the card at once, makes the previously
 * highlighted row rebind without the highlight, records the new index, and then opens the payment
 * flow for that package. resetPosition removes the highlight from outside.
 */
package com.cyvitix.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.databinding.ItemMibiBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.MibiBean;
import com.daltelor.pay.PayManager;
import com.daltelor.pay.PayResultBean;
import com.daltelor.utils.MoneyUtil;

import java.util.List;

public class MibiAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private Context mContext;
    private List<MibiBean> mList;
    /**
     * Index into mList of the highlighted card, or -1 when no card is highlighted.
     */
    private int selected = -1;

    public MibiAdapter(Context context, List<MibiBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMibiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_mibi, parent, false);
        return new RecyclerHolder(binding);
    }

    /**
     * Clears the mark and rebinds only the row that had it.
     */
    public void resetPosition(){
        int lastP = selected;
        selected = -1;
        notifyItemChanged(lastP);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, final int position) {
        ItemMibiBinding bing = (ItemMibiBinding) holder.binding;
        bing.setItem(mList.get(position));

        // Both branches set the background and every text color, since reused holders would
        // otherwise keep an earlier row's look.
        if (selected == position) {
            bing.cdCard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_f69346_8_bg));
            bing.tvMibi.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            bing.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            bing.tvMoneyPre.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            bing.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            bing.cdCard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_f3f3f3_stroke_8_bg));
            bing.tvMibi.setTextColor(ContextCompat.getColor(mContext, com.daltelor.R.color.color_222222));
            bing.tvMoney.setTextColor(ContextCompat.getColor(mContext, com.daltelor.R.color.color_FC2929));
            bing.tvMoneyPre.setTextColor(ContextCompat.getColor(mContext, com.daltelor.R.color.color_FC2929));
            bing.tvName.setTextColor(ContextCompat.getColor(mContext, com.daltelor.R.color.color_747474));
        }

        bing.cdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tapped view is restyled directly rather than waiting for a rebind. Tapping a
                // card that is already highlighted skips this step but still starts a payment.
                if (selected != position) {
                    bing.cdCard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_f69346_8_bg));
                    bing.tvMibi.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    bing.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    bing.tvMoneyPre.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    bing.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    if (selected != -1) {
                        // The payload limits the refresh to that one row; only the two-argument
                        // bind is overridden, so the normal bind runs and draws the plain style.
                        notifyItemChanged(selected,0);
                    }
                    selected = position;
                }
                // The amount is MoneyUtil.getShowMoney's text parsed as a double, so parseDouble
                // throws unless that text is a plain number. "#1$#" in the tip is replaced by the
                // package's coin count. mContext must be a FragmentActivity or the cast fails. The
                // success result is read and discarded, and errors are only printed.
                PayManager.Companion.builder()
                        .title(mContext.getString(R.string.hooroo_recharge))
                        .money(Double.parseDouble(MoneyUtil.getShowMoney(mList.get(position).getMoney())))
                        .deadline(-1L)
                        .moneyTips(mContext.getString(R.string.format_mibi_recharge_monty_tips).replace("#1$#",mList.get(position).getMibi()+""))
                        .bizType(3)
                        .build((FragmentActivity) mContext)
                        .subscribe((PayResultBean payResultBean) -> payResultBean.getPayStatus(),
                                throwable -> throwable.printStackTrace());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
