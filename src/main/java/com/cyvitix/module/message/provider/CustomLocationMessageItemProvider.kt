/*
 * Renders location messages in the conversation and, when one is tapped, opens a map screen
 * through the router. The chat kit asks isMessageViewType before using this provider, so only
 * location messages not marked destruct reach the bind and click methods. getSummarySpannable
 * supplies the text used wherever a one-line preview of the message is needed.
 */
package com.cyvitix.module.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.cyvitix.module.message.R
import com.daltelor.utils.RouterUtil
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.location.message.LocationMessage
import io.rong.imlib.model.MessageContent

/**
 * 位置消息: the place's name over the map picture; a tap shows the place with its distance and the navigation
 * sheet (MapNavigationActivity).
 */
class CustomLocationMessageItemProvider : BaseMessageItemProvider<LocationMessage>() {

    override fun getSummarySpannable(context: Context, content: LocationMessage): Spannable {
        // The preview ignores the message content and shows only the localised label in square
        // brackets.
        return SpannableString("[${context.getString(R.string.msg_location)}]")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the list adds the view itself; parent only supplies layout
        // params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_custom_location, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder, parentHolder: ViewHolder, content: LocationMessage, uiMessage: UiMessage,
        position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>
    ) {
        holder.getView<TextView>(R.id.tv_poi).text = content.poi
        // A message with no stored map image hides the picture instead of leaving an empty frame.
        holder.getView<ImageView>(R.id.iv_map).visibility = if (content.imgUri == null) View.GONE else View.VISIBLE
        // Setting a null URI clears any picture left over from a recycled holder.
        holder.getView<ImageView>(R.id.iv_map).setImageURI(content.imgUri)
    }

    override fun onItemClick(
        holder: ViewHolder, content: LocationMessage, uiMessage: UiMessage, position: Int,
        list: List<UiMessage>, listener: IViewProviderListener<UiMessage>
    ): Boolean {
        // The route target receives the coordinates as a LatLng under "location" and the place
        // name under "addressName", so those keys have to match what that screen reads.
        RouterUtil.build("/event/map/navigation/activity")
            .withParcelable("location", LatLng(content.lat, content.lng))
            .withString("addressName", content.poi)
            .launch()
        // Returning true reports the tap as handled by this provider.
        return true
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        // Location messages marked destruct fail this check, so this provider never renders them.
        return messageContent is LocationMessage && !messageContent.isDestruct
    }
}
