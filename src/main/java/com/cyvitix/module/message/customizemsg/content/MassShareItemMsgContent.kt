/*
 * Represents a shared club item in a chat message, made of a club id, a name and a logo. encode
 * and the ByteArray constructor are a JSON round trip that relies on the keys cid, cname and clogo
 * matching on both sides. writeToParcel and the Parcel constructor are a Parcel round trip, driven
 * through CREATOR, that relies on a fixed field order. Any new field has to be added to all four
 * methods.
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
 * Receivers map incoming content to this class by this tag string, so it must match on every
 * client.
 */
@MessageTag(value = "app:share_club_msg", flag = MessageTag.ISCOUNTED)
class MassShareItemMsgContent : MessageContent {

    var cid: Long = 0L
    var cname: String = ""
    var clogo: String = ""

    /**
     * Order must mirror writeToParcel: a long first, then the two strings.
     */
    constructor(`in`: Parcel) {
        cid = ParcelUtils.readLongFromParcel(`in`)
        cname = ParcelUtils.readFromParcel(`in`)
        clogo = ParcelUtils.readFromParcel(`in`)
    }

    /**
     * Each key is applied only if present, so a payload holding only cid keeps the name and logo
     * empty. Malformed JSON is logged and leaves all defaults in place.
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
            if (jsonObj.has("cid"))
                cid = jsonObj.optLong("cid")
            if (jsonObj.has("cname"))
                cname = jsonObj.optString("cname")
            if (jsonObj.has("clogo"))
                clogo= jsonObj.optString("clogo")
        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }

    }


    /**
     * With cid 3, cname "A" and clogo "" the output is {"cid":3,"cname":"A","clogo":""} in UTF-8,
     * which the byte constructor reads back unchanged.
     */
    override fun encode(): ByteArray? {
        var data: ByteArray? = null
        val jsonObj = JSONObject()
        try {
            jsonObj.put("cid", cid)
            jsonObj.put("cname", cname)
            jsonObj.put("clogo", clogo)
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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, cid)
        ParcelUtils.writeToParcel(dest, cname)
        ParcelUtils.writeToParcel(dest, clogo)
    }


    /**
     * Parcel unmarshalling looks up this companion by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<MassShareItemMsgContent> {
        override fun createFromParcel(parcel: Parcel): MassShareItemMsgContent {
            return MassShareItemMsgContent(parcel)
        }

        override fun newArray(size: Int): Array<MassShareItemMsgContent?> {
            return arrayOfNulls(size)
        }
    }


}
