/*
 * Shows a list of card entries as rows of the item_version_content layout, each row showing the
 * entry's card name in one text view, and returns the entry at a stored selection index.
 */
package com.daltelor.commonadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelor.R;
import com.daltelor.entity.CardBean;

import java.util.ArrayList;
import java.util.List;

public class VersionContentAdapter extends RecyclerView.Adapter<VersionContentAdapter.ViewHolder> {
    private Context mContext;
    List<CardBean> list = new ArrayList<>();
    private int mPosition = 0;

    public interface OnSelectClickListener {
        void onSelectClick(CardBean info);
    }

    /**
     * Keeps the caller's list object itself, so the row count follows later changes the caller
     * makes to that list.
     */
    public VersionContentAdapter(Context context, List<CardBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * The index starts at 0 and nothing here changes it, so this returns the first entry and
     * throws IndexOutOfBoundsException on an empty list.
     */
    public CardBean getSelected() {
        return list.get(mPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_version_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CardBean data = list.get(position);
        if (data != null) {
            holder.tvName.setText(data.getCardName());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the text view once per inflated row, so binding does not search the row's views
     * each time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvName = view.findViewById(R.id.tv_content);
        }
    }
}
