/*
 * Extends the high-quality voice bubble binding so the bubble is sized by recording length and the
 * duration label is restyled. The base binding runs first. The bubble width then grows linearly
 * from the sm_px_72 dimension toward sm_px_160, in proportion to the clip's duration against
 * AudioRecordManager's maximum voice duration. The label's alignment depends on the message
 * direction.
 */
package com.cyvitix.module.message.provider

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

import io.rong.imkit.R
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider
import io.rong.imkit.manager.AudioRecordManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage

class CustomHQVoiceMessageItemProvider: HQVoiceMessageItemProvider() {
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: HQVoiceMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The base binding must run first so that the width, colour and gravity set below override
        // its values.
        super.bindMessageContentViewHolder(holder, parentHolder, content, message, position, list, listener)
        val MinWidth: Int =
            holder!!.itemView.context.resources.getDimensionPixelSize(R.dimen.sm_px_72)
        val MaxWidth: Int =
            holder.itemView.context.resources
                .getDimensionPixelSize(R.dimen.sm_px_160)

        val maxVoiceDuration = AudioRecordManager.getInstance().maxVoiceDuration
        val backWidth = MaxWidth - MinWidth
        val params = holder.getView<View>(R.id.rc_voice_bg).layoutParams

        // This is integer division. With 72 and 160 px and a 60 s maximum, backWidth is 88 and
        // perLength is 1, so a 30 s clip gets 102 px and a 60 s clip 132 px.
        val perLength = backWidth / maxVoiceDuration

        // Nothing clamps the result, so it stays within MaxWidth only while duration does not
        // exceed maxVoiceDuration.
        params.width = MinWidth + perLength * content!!.duration
        // Sent messages get left-aligned duration text and received ones right-aligned, both in
        // the same colour.
        if (message!!.messageDirection == Message.MessageDirection.SEND) {
            holder.setTextColor(R.id.rc_duration, Color.parseColor("#222222"))
            holder.getView<TextView>(R.id.rc_duration).gravity = (Gravity.LEFT or Gravity.CENTER_VERTICAL)
        } else {
            holder.getView<TextView>(R.id.rc_duration).gravity = (Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            holder.setTextColor(R.id.rc_duration, Color.parseColor("#222222"))
        }

    }
}
