// Stand-in for Rong IM kit's io.rong.imkit.conversation.ConversationFragment: the conversation named by the hosting
// activity's extras "ConversationType" (a lower-case type name) and "targetId". It lists the connected user's log of
// that conversation through the providers, follows every change of the log, marks what it shows as read, and sends
// through the input bar (mRongExtension).
package io.rong.imkit.conversation;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.KitRes;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    protected RongExtension mRongExtension;
    protected RongExtensionViewModel mRongExtensionViewModel;
    protected RecyclerView mList;
    protected MessageListAdapter mAdapter;
    protected Conversation.ConversationType mConversationType;
    protected String mTargetId;
    private long indexTime;
    private final Runnable observer = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        mConversationType = Conversation.ConversationType.valueOf(
                String.valueOf(intent.getStringExtra("ConversationType")).toUpperCase(Locale.US));
        mTargetId = intent.getStringExtra("targetId");
        indexTime = intent.getLongExtra("indexTime", 0);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new RecyclerView(requireContext());
        mList.setId(KitRes.id(requireContext(), "rc_message_list"));
        LinearLayoutManager lm = new LinearLayoutManager(requireContext());
        lm.setStackFromEnd(true);
        mList.setLayoutManager(lm);
        mAdapter = new MessageListAdapter(this);
        mList.setAdapter(mAdapter);
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mRongExtension = new RongExtension(requireContext(), this, mConversationType, mTargetId);
        mRongExtensionViewModel = new RongExtensionViewModel(mRongExtension, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (isAdded()) onWarningDialog(errorCode.getMessage());
            }
        });
        mRongExtension.getInputPanel().getRootView().findViewById(KitRes.id(requireContext(), "input_panel_send_btn"))
                .setOnClickListener(v -> mRongExtensionViewModel.onSendClick());
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongIMClient.addChangeObserver(observer);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeChangeObserver(observer);
        if (mRongExtension != null) mRongExtension.onDestroy();
        super.onDestroyView();
    }

    /** Reloads the conversation from the log; marks it read while the screen is in front. */
    private void refresh() {
        if (mAdapter == null || getView() == null) return;
        // Loads the whole log in one call and rebuilds every row on each change. The kit pages
        // history in as the user scrolls.
        RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, -1, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<UiMessage> rows = new ArrayList<>();
                        boolean unread = false;
                        for (Message m : messages) {
                            rows.add(new UiMessage(m));
                            unread |= !m.isRead();
                        }
                        Collections.reverse(rows);
                        mAdapter.setDataCollection(rows);
                        int target = rows.size() - 1;
                        if (indexTime > 0) {
                            for (int i = 0; i < rows.size(); i++) if (rows.get(i).getSentTime() == indexTime) target = i;
                            indexTime = 0;
                        }
                        if (target >= 0) mList.scrollToPosition(target);
                        if (unread && isResumed())
                            RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    /**
     * Clicks on rows do nothing in this stub. The kit's fragment passes them on to its message
     * handling.
     */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
    }

    /** A message could not be sent. */
    public void onWarningDialog(String msg) {
        new AlertDialog.Builder(requireContext()).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRongExtension != null) mRongExtension.onRequestPermissionResult(requestCode, permissions, grantResults);
    }
}
