// Stand-in for Rong IM kit's io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider: renders one
// message type in the conversation screen. The kit builds the row (portraits, alignment by direction, bubble, a failed
// mark, as mConfig says) and puts the provider's content view in it.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.KitRes;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    public abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                      int position, List<UiMessage> list,
                                                      IViewProviderListener<UiMessage> listener);

    public abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                        IViewProviderListener<UiMessage> listener);

    public abstract boolean isMessageViewType(MessageContent messageContent);

    /** The line the conversation list shows for this message. */
    public abstract Spannable getSummarySpannable(Context context, T t);

    /** The row of the kit: portrait, content frame with the provider's view, portrait, failed mark. */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        int pad = KitRes.dp(ctx, 8);
        LinearLayout row = new LinearLayout(ctx);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        View left = portrait(ctx, "rc_left_portrait");
        TextView warning = new TextView(ctx);
        warning.setId(KitRes.id(ctx, "rc_warning"));
        warning.setText("!");
        warning.setTextColor(Color.RED);
        warning.setPadding(pad, 0, pad, 0);
        FrameLayout content = new FrameLayout(ctx);
        content.setId(KitRes.id(ctx, "rc_content"));
        content.setPadding(pad, pad, pad, pad);
        View right = portrait(ctx, "rc_right_portrait");
        row.addView(left);
        row.addView(warning);
        row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(right);
        ViewHolder contentHolder = onCreateMessageContentViewHolder(content, viewType);
        View item = contentHolder.itemView;
        if (item.getParent() == null) content.addView(item, item.getLayoutParams() != null ? item.getLayoutParams()
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(ctx, row, contentHolder);
    }

    private static View portrait(Context ctx, String id) {
        View v = new View(ctx);
        v.setId(KitRes.id(ctx, id));
        // Portraits here are plain grey circles, while the kit loads the sender's avatar.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFF9AA5B1);
        v.setBackground(circle);
        int size = KitRes.dp(ctx, 40);
        v.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return v;
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, final UiMessage uiMessage, final int position, final List<UiMessage> list,
                               final IViewProviderListener<UiMessage> listener) {
        final RowHolder row = (RowHolder) holder;
        Context ctx = holder.getContext();
        boolean send = uiMessage.getMessageDirection() == Message.MessageDirection.SEND;
        LinearLayout rowView = (LinearLayout) row.itemView;
        rowView.setGravity((mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START)
                | Gravity.CENTER_VERTICAL);
        boolean portraits = mConfig.showPortrait && !mConfig.centerInHorizontal;
        row.getView(KitRes.id(ctx, "rc_left_portrait")).setVisibility(portraits && !send ? View.VISIBLE : View.GONE);
        row.getView(KitRes.id(ctx, "rc_right_portrait")).setVisibility(portraits && send ? View.VISIBLE : View.GONE);
        row.getView(KitRes.id(ctx, "rc_warning")).setVisibility(mConfig.showWarning && send
                && uiMessage.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);
        View content = row.getView(KitRes.id(ctx, "rc_content"));
        if (mConfig.showContentBubble) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(KitRes.dp(ctx, 8));
            bubble.setColor(send ? 0xFFFFE3C2 : 0xFFFFFFFF);
            content.setBackground(bubble);
        } else {
            content.setBackground(null);
        }
        row.getView(KitRes.id(ctx, "rc_left_portrait")).setOnClickListener(v -> listener.onViewClick(IViewProviderListener.CLICK_PORTRAIT, uiMessage));
        row.getView(KitRes.id(ctx, "rc_right_portrait")).setOnClickListener(v -> listener.onViewClick(IViewProviderListener.CLICK_PORTRAIT, uiMessage));
        final T t = (T) uiMessage.getContent();
        // This stub wires no long click, while the kit's row passes long clicks on the content and
        // on the portraits to the listener.
        row.content.itemView.setOnClickListener(v -> {
            if (!onItemClick(row.content, t, uiMessage, position, list, listener))
                listener.onViewClick(IViewProviderListener.CLICK_CONTENT, uiMessage);
        });
        bindMessageContentViewHolder(row.content, row, t, uiMessage, position, list, listener);
    }

    @SuppressWarnings("unchecked")
    public Spannable summary(Context context, MessageContent content) {
        return getSummarySpannable(context, (T) content);
    }

    public boolean isItemViewType(MessageContent content) {
        return isMessageViewType(content);
    }

    static final class RowHolder extends ViewHolder {
        final ViewHolder content;

        RowHolder(Context context, View itemView, ViewHolder content) {
            super(context, itemView);
            this.content = content;
        }
    }
}
