/*
 * Lists payment methods and keeps a single selection by position. Rows whose method has a password
 * set show a checkbox and become the selection when tapped; rows without one show a set-password
 * text instead and their row listener is cleared. The selected index starts at 0 and getSelected
 * reads the method at that index, so callers get the first entry until the user picks another.
 */
package com.daltelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelor.R;
import com.daltelor.entity.PayTypeBean;
import com.daltelor.widget.PartColorTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayTypeAdapter extends RecyclerView.Adapter<PayTypeAdapter.ViewHolder> {
    List<PayTypeBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Index of the selected row; it starts at 0 and changes only in a row's click handler.
     * getSelected on an empty list throws IndexOutOfBoundsException.
     */
    private int mPosition = 0;

    public PayTypeAdapter(Context context, List<PayTypeBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public List<PayTypeBean> getList() {
        return list;
    }

    public PayTypeBean getSelected(){
        return list.get(mPosition);
    }

    @Override
    public PayTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_type, parent, false));
    }

    @Override
    public void onBindViewHolder(PayTypeAdapter.ViewHolder holder, int position) {
        PayTypeBean data = list.get(position);
        if (data != null) {
            // When the name contains the balance-pay string, that string is mapped to color_222222
            // and color_747474 is passed as the second color to setPartText; other names are set
            // as plain text.
            if (data.getName().contains(mContext.getString(R.string.blance_pay))){
                HashMap<String, Integer> map = new HashMap<>();
                map.put(mContext.getString(R.string.blance_pay),ContextCompat.getColor(mContext,R.color.color_222222));
                holder.tvName.setPartText(data.getName(),map,ContextCompat.getColor(mContext,R.color.color_747474));
            }else{
                holder.tvName.setText(data.getName());
            }
            holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(mContext, data.getIcon()));
            if (data.isSetPwd()) {
                holder.ivStatusIcon.setVisibility(View.VISIBLE);
                holder.tvSetPwd.setVisibility(View.GONE);
                // Bind-time checkbox state follows mPosition, which is how the previously selected
                // row redraws unchecked after notifyItemChanged.
                if (mPosition == position) {
                    holder.ivStatusIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.checkbox_selected));
                } else {
                    holder.ivStatusIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.checkbox_unselected));
                }
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: with row 0 selected, tapping row 2 checks row 2's icon in
                        // place, asks row 0 to rebind with payload 0 so it redraws unchecked, then
                        // stores 2. Tapping the already selected row changes nothing.
                        if (mPosition != position) {
                            holder.ivStatusIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.checkbox_selected));
                            if (mPosition != -1) {
                                notifyItemChanged(mPosition, 0);
                            }
                            mPosition = position;
                        }
                    }
                });
            } else {
                // Holders are recycled, so the row listener is cleared here; otherwise a holder
                // once bound to a row with a password could still change the selection from this
                // row.
                holder.view.setOnClickListener(null);
                holder.ivStatusIcon.setVisibility(View.GONE);
                holder.tvSetPwd.setVisibility(View.VISIBLE);
                holder.tvSetPwd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up all views once per holder; view is the whole row and receives the selection tap.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ImageView ivIcon;
        private PartColorTextView tvName;
        private ImageView ivStatusIcon;
        private TextView tvSetPwd;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvName = view.findViewById(R.id.tv_name);
            ivIcon = view.findViewById(R.id.iv_icon);
            ivStatusIcon = view.findViewById(R.id.iv_check);
            tvSetPwd = view.findViewById(R.id.tv_set_pwd);
        }
    }
}
