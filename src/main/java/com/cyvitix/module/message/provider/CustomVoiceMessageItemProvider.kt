/*
 * Does for standard voice messages what the high-quality provider does. It widens the bubble with
 * recording length and aligns the duration label by direction, after the base binding has run. The
 * width rises from the sm_px_72 dimension by a whole-pixel step per second of duration. That step
 * comes from the gap up to sm_px_160 divided by AudioRecordManager's maximum voice duration.
 */
package com.cyvitix.module.message.provider

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

import io.rong.imkit.R
import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider
import io.rong.imkit.manager.AudioRecordManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.message.VoiceMessage

class CustomVoiceMessageItemProvider: VoiceMessageItemProvider() {
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: VoiceMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Must come first; the lines below overwrite the layout width, text colour and gravity it
        // set.
        super.bindMessageContentViewHolder(holder, parentHolder, content, message, position, list, listener)
        val MinWidth: Int =
            holder!!.itemView.context.resources.getDimensionPixelSize(R.dimen.sm_px_72)
        val MaxWidth: Int =
            holder.itemView.context.resources
                .getDimensionPixelSize(R.dimen.sm_px_160)

        val maxVoiceDuration = AudioRecordManager.getInstance().maxVoiceDuration
        val backWidth = MaxWidth - MinWidth
        val params = holder.getView<View>(R.id.rc_voice_bg).layoutParams

        // Integer division drops the remainder. For example, an 88 px gap over a 60 s maximum
        // gives 1 px per second, so a 45 s message is 45 px wider than MinWidth.
        val perLength = backWidth / maxVoiceDuration

        // A duration above maxVoiceDuration makes the bubble wider than MaxWidth, because no clamp
        // is applied.
        params.width = MinWidth + perLength * content!!.duration
        // Outgoing bubbles align the duration to the left, incoming ones to the right; the text
        // colour is the same either way.
        if (message!!.messageDirection == Message.MessageDirection.SEND) {
            holder.setTextColor(R.id.rc_duration, Color.parseColor("#222222"))
            holder.getView<TextView>(R.id.rc_duration).gravity = (Gravity.LEFT or Gravity.CENTER_VERTICAL)
        } else {
            holder.getView<TextView>(R.id.rc_duration).gravity = (Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            holder.setTextColor(R.id.rc_duration, Color.parseColor("#222222"))
        }

    }
}
