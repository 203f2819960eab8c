/*
 * Carries a single text field, content, as a message payload with two independent round trips:
 * encode and the ByteArray constructor go through UTF-8 JSON under the key "content", while
 * writeToParcel and the Parcel constructor go through a Parcel that holds only the string, with no
 * key.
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

@MessageTag(value = "app:custom_common_msg", flag = MessageTag.ISCOUNTED)
class CustomCommandMsgContent : MessageContent {

    var content: String = ""

    constructor(`in`: Parcel) {
        content = ParcelUtils.readFromParcel(`in`)
    }

    /**
     * Decodes bytes made by encode. If the text is not valid JSON or lacks the key, content stays
     * "". For example, {"content":"hi"} gives "hi" and {} gives "".
     */
    constructor(data: ByteArray) {
        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
        }

        try {
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("content"))
                content = jsonObj.optString("content")
        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }
    }

    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("content", content)
        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }
        try {
            return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, content)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which is
     * where Parcel reading looks for the factory.
     */
    companion object CREATOR: Parcelable.Creator<CustomCommandMsgContent> {
        override fun createFromParcel(source: Parcel): CustomCommandMsgContent {
            return CustomCommandMsgContent(source)
        }

        override fun newArray(size: Int): Array<CustomCommandMsgContent?> {
            return arrayOfNulls(size)
        }
    }

}
