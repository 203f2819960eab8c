// Part of the Rong IM kit stand-in: the base of the kit's plain rows (image, file, location, sight): one line of text,
// or a picture, and what a tap does.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.KitRes;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

public abstract class SimpleMessageItemProvider<T extends MessageContent> extends BaseMessageItemProvider<T> {
    private final Class<T> type;

    protected SimpleMessageItemProvider(Class<T> type) {
        this.type = type;
    }

    /** The text of the row and of the conversation list. */
    protected abstract String text(T t);

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setId(KitRes.id(parent.getContext(), "rc_text"));
        return new ViewHolder(parent.getContext(), tv);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage, int position,
                                             List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(text(t));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return type.isInstance(messageContent) && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, T t) {
        return new SpannableString(text(t));
    }
}
