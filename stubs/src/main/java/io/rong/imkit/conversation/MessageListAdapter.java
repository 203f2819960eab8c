// Stand-in for Rong IM kit's io.rong.imkit.conversation.MessageListAdapter: the rows of a conversation, each drawn by
// the first provider (RongConfigCenter.conversationConfig()) that takes its content.
package io.rong.imkit.conversation;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private static final int UNKNOWN = -1;
    protected final List<UiMessage> mDataList = new ArrayList<>();
    private final IViewProviderListener<UiMessage> listener;
    private List<BaseMessageItemProvider<?>> providers = RongConfigCenter.conversationConfig().getMessageListProvider();

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        this.listener = listener;
    }

    public void setDataCollection(List<UiMessage> data) {
        providers = RongConfigCenter.conversationConfig().getMessageListProvider();
        mDataList.clear();
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public List<UiMessage> getData() {
        return mDataList;
    }

    public UiMessage getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < providers.size(); i++)
            if (providers.get(i).isItemViewType(mDataList.get(position).getContent())) return i;
        return UNKNOWN;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == UNKNOWN) return new ViewHolder(parent.getContext(), new TextView(parent.getContext()));
        return providers.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int type = getItemViewType(position);
        UiMessage m = mDataList.get(position);
        // Content that no provider takes is shown as its object name in a plain text row. The kit
        // draws such messages through its own unknown-message provider.
        if (type == UNKNOWN) ((TextView) holder.itemView).setText(m.getObjectName());
        else providers.get(type).bindViewHolder(holder, m, position, mDataList, listener);
    }
}
