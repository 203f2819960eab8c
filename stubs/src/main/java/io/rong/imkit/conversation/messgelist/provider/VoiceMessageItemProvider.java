// Stand-in for Rong IM kit's voice message (RC:VcMsg) row: a bar (id rc_voice_bg) with the length (id rc_duration); a tap plays it.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.KitRes;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.VoiceMessage;

public class VoiceMessageItemProvider extends BaseMessageItemProvider<VoiceMessage> {
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        LinearLayout bar = new LinearLayout(ctx);
        bar.setId(KitRes.id(ctx, "rc_voice_bg"));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView duration = new TextView(ctx);
        duration.setId(KitRes.id(ctx, "rc_duration"));
        bar.addView(duration, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(ctx, bar);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, VoiceMessage message, UiMessage uiMessage,
                                             int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        holder.setText(KitRes.id(holder.getContext(), "rc_duration"), message.getDuration() + "\"");
    }

    @Override
    public boolean onItemClick(ViewHolder holder, VoiceMessage message, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        // A tap here starts a new MediaPlayer for each message and releases it when playback
        // completes; the kit's own row plays voice through its audio player manager instead.
        if (message.getUri() == null) return false;
        try {
            MediaPlayer player = MediaPlayer.create(holder.getContext(), message.getUri());
            if (player == null) return false;
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof VoiceMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, VoiceMessage message) {
        return new SpannableString("[语音]");
    }
}
