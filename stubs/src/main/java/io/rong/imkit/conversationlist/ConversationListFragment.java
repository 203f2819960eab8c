// Stand-in for Rong IM kit's io.rong.imkit.conversationlist.ConversationListFragment: the connected user's
// conversations of the types the list's DataProcessor supports, as it filters them, pinned first, newest first;
// reloaded on every change of the log.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.KitRes;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
    protected ConversationListAdapter mAdapter;
    protected RecyclerView mList;
    private DataProcessor<Conversation> processor;
    private final Runnable observer = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new RecyclerView(requireContext());
        mList.setId(KitRes.id(requireContext(), "rc_conversation_list"));
        mList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = onResolveAdapter();
        mList.setAdapter(mAdapter);
        return mList;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscribeUi();
    }

    protected ConversationListAdapter onResolveAdapter() {
        return new ConversationListAdapter();
    }

    /** Takes the list's DataProcessor as it is now, and follows the log. */
    protected void subscribeUi() {
        processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        RongIMClient.addChangeObserver(observer);
        refresh();
    }

    public void addHeaderView(View view) {
        mAdapter.addHeaderView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeChangeObserver(observer);
        super.onDestroyView();
    }

    private void refresh() {
        if (processor == null || mAdapter == null || getContext() == null) return;
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<Conversation> shown = processor.filtered(conversations);
                List<BaseUiConversation> rows = new ArrayList<>();
                if (shown != null) for (Conversation c : shown) rows.add(new BaseUiConversation(requireContext(), c));
                mAdapter.setDataCollection(rows);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, processor.supportedTypes());
    }
}
