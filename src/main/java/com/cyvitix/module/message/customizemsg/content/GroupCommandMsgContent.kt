/*
 * Carries a group command message for the tag "app:group_command_msg", holding the names and IDs
 * of the joiner and the group owner as four strings. The byte constructor and encode convert
 * between UTF-8 JSON and these fields. The Parcel constructor and writeToParcel move them through
 * a Parcel, and CREATOR lets Android rebuild instances from one.
 */
package com.cyvitix.module.message.customizemsg.content

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

/**
 * ISPERSISTED stores the message in history without adding it to unread counts.
 */
@MessageTag(value = "app:group_command_msg", flag = MessageTag.ISPERSISTED)
class GroupCommandMsgContent : MessageContent {

    var joinName: String = ""
    var joinId: String = ""
    var groupOwnerId: String = ""
    var groupOwnerName: String = ""

    /**
     * A key that is absent from the JSON leaves its field as the empty string, so a payload such
     * as {"joinId":"7"} sets only joinId. If parsing throws, the exception is logged and all four
     * fields stay empty.
     */
    constructor(data: ByteArray) {
        var json: String? = null
        try {
            json = String(data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
        }
        try {
            val jsonObj = JSONObject(json)
            if (jsonObj.has("joinName")) {
                joinName = jsonObj.optString("joinName")
            }
            if (jsonObj.has("joinId")) {
                joinId = jsonObj.optString("joinId")
            }
            if (jsonObj.has("groupOwnerId")) {
                groupOwnerId = jsonObj.optString("groupOwnerId")
            }
            if (jsonObj.has("groupOwnerName")) {
                groupOwnerName = jsonObj.optString("groupOwnerName")
            }

        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }

    }

    /**
     * Every field is written, even empty ones, so decoding this output yields the same four
     * values.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("joinName", joinName)
            jsonObj.put("joinId", joinId)
            jsonObj.put("groupOwnerId", groupOwnerId)
            jsonObj.put("groupOwnerName", groupOwnerName)
        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }
        try {
            return jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The field order must mirror writeToParcel exactly: joinName, joinId, groupOwnerId,
     * groupOwnerName. All four are strings, so a swapped order would not fail but would silently
     * mix up the values.
     */
    constructor(`in`: Parcel) {
        joinName = ParcelUtils.readFromParcel(`in`)
        joinId = ParcelUtils.readFromParcel(`in`)
        groupOwnerId = ParcelUtils.readFromParcel(`in`)
        groupOwnerName = ParcelUtils.readFromParcel(`in`)
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, joinName)
        ParcelUtils.writeToParcel(dest, joinId)
        ParcelUtils.writeToParcel(dest, groupOwnerId)
        ParcelUtils.writeToParcel(dest, groupOwnerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Kotlin emits a static CREATOR field on the class, which Android's
     * Parcel looks up to rebuild instances. newArray returns an array of nulls for the framework
     * to fill.
     */
    companion object CREATOR : Parcelable.Creator<GroupCommandMsgContent> {
        override fun createFromParcel(parcel: Parcel): GroupCommandMsgContent {
            return GroupCommandMsgContent(parcel)
        }

        override fun newArray(size: Int): Array<GroupCommandMsgContent?> {
            return arrayOfNulls(size)
        }
    }

}
