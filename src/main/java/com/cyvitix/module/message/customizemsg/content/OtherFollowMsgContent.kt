/*
 * Wraps a single text field as custom chat message content for a follow event. The text can be
 * serialized two ways. encode and the ByteArray constructor exchange it as a one-key JSON object,
 * and writeToParcel and the Parcel constructor pass it through a Parcel via CREATOR.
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
 * Incoming content is matched to this class by the tag value, so the string must be identical for
 * sender and receiver.
 */
@MessageTag(value = "app:other_follow_msg", flag = MessageTag.ISCOUNTED)
class OtherFollowMsgContent : MessageContent {


    var content: String = ""

    constructor(`in`: Parcel) {
        content = ParcelUtils.readFromParcel(`in`)
    }

    /**
     * Reads only the content key. A missing key keeps the empty default, and unparseable input is
     * logged rather than thrown, leaving content empty.
     */
    constructor(data: ByteArray) {
        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
        }
        val jsonObj: JSONObject
        try {
            jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("content"))
                content = jsonObj.optString("content")

        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }

    }


    /**
     * Produces, for example, {"content":"hi"} as UTF-8 bytes, which the byte constructor parses
     * back under the same key.
     */
    override fun encode(): ByteArray? {
        var data: ByteArray? = null
        val jsonObj = JSONObject()
        try {
            jsonObj.put("content", content)

        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }
        try {
            data = jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return data
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This single string is the whole Parcel payload, matching the one read in the Parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, content)
    }


    /**
     * Parcel unmarshalling finds this object by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<OtherFollowMsgContent> {
        override fun createFromParcel(parcel: Parcel): OtherFollowMsgContent {
            return OtherFollowMsgContent(parcel)
        }

        override fun newArray(size: Int): Array<OtherFollowMsgContent?> {
            return arrayOfNulls(size)
        }
    }


}
