// Stand-in for Rong IM kit's io.rong.imkit.conversationlist.ConversationListAdapter: header views, then one row per
// conversation (title rc_conversation_title, line rc_conversation_content, time rc_conversation_date, read receipt
// rc_conversation_read_receipt, unread badge rc_conversation_unread with rc_conversation_unread_bg and
// rc_conversation_unread_count). A tap opens the conversation.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.KitRes;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;

public class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private static final int ROW = 0;
    protected List<BaseUiConversation> mDataList = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public int getHeadersCount() {
        return headers.size();
    }

    public boolean isEmpty() {
        return mDataList.isEmpty();
    }

    /** The conversation at a data position (after the headers). */
    public BaseUiConversation getItem(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    public List<BaseUiConversation> getData() {
        return mDataList;
    }

    public void setDataCollection(List<BaseUiConversation> data) {
        mDataList = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headers.size() + mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? -1 - position : ROW;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < 0) {
            View header = headers.get(-1 - viewType);
            if (header.getParent() != null) ((ViewGroup) header.getParent()).removeView(header);
            ViewHolder h = new ViewHolder(parent.getContext(), header);
            h.setIsRecyclable(false);
            return h;
        }
        return new ViewHolder(parent.getContext(), row(parent.getContext()));
    }

    private static View row(Context ctx) {
        int pad = KitRes.dp(ctx, 12);
        LinearLayout row = new LinearLayout(ctx);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        View portrait = new View(ctx);
        portrait.setId(KitRes.id(ctx, "rc_conversation_portrait"));
        portrait.setBackgroundColor(0xFF9AA5B1);
        int size = KitRes.dp(ctx, 44);
        row.addView(portrait, new LinearLayout.LayoutParams(size, size));
        LinearLayout middle = new LinearLayout(ctx);
        middle.setOrientation(LinearLayout.VERTICAL);
        middle.setPadding(pad, 0, pad, 0);
        middle.addView(text(ctx, "rc_conversation_title", 16));
        middle.addView(text(ctx, "rc_conversation_content", 13));
        row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout end = new LinearLayout(ctx);
        end.setOrientation(LinearLayout.VERTICAL);
        end.setGravity(Gravity.END);
        end.addView(text(ctx, "rc_conversation_date", 12));
        ImageView receipt = new ImageView(ctx);
        receipt.setId(KitRes.id(ctx, "rc_conversation_read_receipt"));
        end.addView(receipt);
        RelativeLayout unread = new RelativeLayout(ctx);
        unread.setId(KitRes.id(ctx, "rc_conversation_unread"));
        ImageView unreadBg = new ImageView(ctx);
        unreadBg.setId(KitRes.id(ctx, "rc_conversation_unread_bg"));
        unread.addView(unreadBg, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView count = text(ctx, "rc_conversation_unread_count", 11);
        count.setTextColor(0xFFFFFFFF);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        unread.addView(count, lp);
        end.addView(unread, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(end);
        return row;
    }

    private static TextView text(Context ctx, String id, int sp) {
        TextView tv = new TextView(ctx);
        tv.setId(KitRes.id(ctx, id));
        tv.setTextSize(sp);
        tv.setSingleLine(true);
        return tv;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position < headers.size()) return;
        final BaseUiConversation c = mDataList.get(position - headers.size());
        Context ctx = holder.getContext();
        holder.setText(KitRes.id(ctx, "rc_conversation_title"), c.mTitle);
        holder.setText(KitRes.id(ctx, "rc_conversation_content"), c.mConversationContent);
        // The time is always "MM-dd HH:mm", unlike the kit's list, which picks a relative form
        // such as a time of day for today.
        holder.setText(KitRes.id(ctx, "rc_conversation_date"), c.mCore.getSentTime() == 0 ? ""
                : DateFormat.format("MM-dd HH:mm", new Date(c.mCore.getSentTime())));
        int unread = c.mCore.getUnreadMessageCount();
        holder.setText(KitRes.id(ctx, "rc_conversation_unread_count"), unread == 0 ? "" : unread > 99 ? "99+" : String.valueOf(unread));
        holder.setVisible(KitRes.id(ctx, "rc_conversation_unread"), unread > 0);
        holder.itemView.setOnClickListener(v -> RouteUtils.routeToConversationActivity(v.getContext(),
                c.mCore.getConversationType(), c.mCore.getTargetId(), null));
    }
}
