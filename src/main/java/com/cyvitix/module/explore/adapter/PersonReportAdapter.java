/*
 * Shows a list of ReportBean rows as a single-choice list. Each row is bound through its
 * data-binding layout, the row at selectedPosition shows a check icon, and every row except the
 * last shows a divider. Tapping a row moves the selection and asks RecyclerView to rebind the old
 * and new rows so their check icons update. It then reports the tapped bean and position to the
 * ClickListener given to the constructor. No row is selected until the first tap, and callers read
 * the current choice through getSelectedPosition.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.databinding.ItemPersonReportBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.ReportBean;

import java.util.List;

public class PersonReportAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private Context mContext;
    private List<ReportBean> mList;
    private ClickListener mListener;
    /**
     * -1 means no row is selected, and it is the only value the click handler skips when
     * refreshing the previous row.
     */
    private int selectedPosition = -1;

    public PersonReportAdapter(Context context, List<ReportBean> list, ClickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    public void setClickListener(ClickListener listener) {

    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPersonReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_person_report, parent, false);
        return new RecyclerHolder(binding);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        ItemPersonReportBinding binding = (ItemPersonReportBinding) holder.binding;
        binding.setItem(mList.get(position));
        // Holders are recycled, so visibility is set in both cases rather than only for the
        // selected row.
        binding.ivCheck.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        binding.vvLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with row 2 selected, tapping row 5 rebinds rows 2 and 5, hiding the
                // check on 2 and showing it on 5. Tapping the selected row again rebinds that row
                // twice with no visible change.
                int oldSelect = selectedPosition;
                selectedPosition = position;
                if (oldSelect != -1) {
                    notifyItemChanged(oldSelect);
                }
                notifyItemChanged(selectedPosition);
                // The listener is optional. The position it receives is the one captured when this
                // row was last bound.
                if(mListener != null) {
                    mListener.clicked(mList.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ClickListener {
        void clicked(ReportBean content, int position);
    }
}
