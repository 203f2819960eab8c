/*
 * Holds a position, an explain text and a type as a message payload, with two round trips. encode
 * and the ByteArray constructor go through UTF-8 JSON whose keys are the field names.
 * writeToParcel and the Parcel constructor go through a Parcel in a fixed order. Any field the
 * JSON lacks keeps its default, 0 or the empty string.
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

@MessageTag(value = "app:custom_gif_msg", flag = MessageTag.ISCOUNTED)
class CustomGifContent : MessageContent {

    var position: Int = 0
    var explain: String = ""
    var type: Int = 0

    /**
     * Reads in the same order writeToParcel writes: position, explain, then type. Changing one
     * side without the other puts values in the wrong fields.
     */
    constructor(`in`: Parcel) {
        position = ParcelUtils.readIntFromParcel(`in`)
        explain = ParcelUtils.readFromParcel(`in`)
        type = ParcelUtils.readIntFromParcel(`in`)!!
    }

    constructor(data: ByteArray) {
        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
        }

        // Parsing happens in the JSONObject constructor, so malformed input throws before any
        // field is set and all three keep their defaults. optInt turns a numeric string such as
        // "3" into 3 and a non-numeric one into 0.
        try {
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("position"))
                position = jsonObj.optInt("position")
            if (jsonObj.has("explain"))
                explain = jsonObj.optString("explain")
            if (jsonObj.has("type"))
                type = jsonObj.optInt("type")
        } catch (e: JSONException)
        {
            Log.e("JSONException", e.message!!)
        }
    }

    /**
     * The result holds the keys position, explain and type. For example, position 2, explain "x"
     * and type 1 encode to a JSON object with those three values, which the ByteArray constructor
     * reads back unchanged.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("position", position)
            jsonObj.put("explain", explain)
            jsonObj.put("type", type)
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
        ParcelUtils.writeToParcel(dest, position)
        ParcelUtils.writeToParcel(dest, explain)
        ParcelUtils.writeToParcel(dest, type)
    }

    companion object CREATOR : Parcelable.Creator<CustomGifContent> {
        override fun createFromParcel(source: Parcel): CustomGifContent {
            return CustomGifContent(source)
        }

        override fun newArray(size: Int): Array<CustomGifContent?> {
            return arrayOfNulls(size)
        }
    }

}
