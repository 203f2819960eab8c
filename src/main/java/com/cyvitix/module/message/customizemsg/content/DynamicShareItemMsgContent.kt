/*
 * Carries a shared dynamic post as a custom IM message under the tag "app:share_dynamic_msg",
 * flagged as persisted and counted. Its five fields travel as a UTF-8 JSON object through the
 * ByteArray constructor and encode. They also pass through a Parcel via writeToParcel and the
 * Parcel constructor. Each pair has to agree on its keys or its field order, or values end up in
 * the wrong fields.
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

@MessageTag(value = "app:share_dynamic_msg", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED or MessageTag.NONE)
class DynamicShareItemMsgContent : MessageContent {

    var did = 0
    var dmood = 0
    var nickname = ""
    var rurl = ""
    var rtype = 0

    /**
     * Every key is optional, so {"did":12,"rtype":2} gives did 12 and rtype 2, with dmood 0 and an
     * empty nickname and rurl.
     */
    constructor(data: ByteArray) {
        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charset.forName("UTF-8"))
        } catch (e1: UnsupportedEncodingException) {
        }

        try {
            // A parse failure is caught and logged, and all five fields are left at their
            // defaults.
            val jsonObj = JSONObject(jsonStr)

            if (jsonObj.has("did")) {
                this.did = jsonObj.optInt("did")
            }

            if (jsonObj.has("dmood")) {
                this.dmood = jsonObj.optInt("dmood")
            }

            if (jsonObj.has("nickname")) {
                this.nickname = jsonObj.optString("nickname")
            }

            if (jsonObj.has("rurl")) {
                this.rurl = jsonObj.optString("rurl")
            }

            if (jsonObj.has("rtype")) {
                this.rtype = jsonObj.optInt("rtype")
            }

        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }

    }

    /**
     * encode always emits all five keys, so decoding and then re-encoding fills any missing key
     * with its default value.
     */
    override fun encode(): ByteArray? {

        val jsonObj = JSONObject()

        try {
            jsonObj.put("did", did)
            jsonObj.put("dmood", dmood)
            jsonObj.put("nickname", nickname)
            jsonObj.put("rurl", rurl)
            jsonObj.put("rtype", rtype)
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
     * The order here is did, dmood, nickname, rurl, then rtype, an int after two strings, and the
     * Parcel constructor reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, did)
        ParcelUtils.writeToParcel(dest, dmood)
        ParcelUtils.writeToParcel(dest, nickname)
        ParcelUtils.writeToParcel(dest, rurl)
        ParcelUtils.writeToParcel(dest, rtype)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each read must match the type and position written by writeToParcel, or later fields are
     * read from the wrong slot.
     */
    constructor(`in`: Parcel) : super() {
        did = ParcelUtils.readIntFromParcel(`in`)
        dmood = ParcelUtils.readIntFromParcel(`in`)
        nickname = ParcelUtils.readFromParcel(`in`)
        rurl = ParcelUtils.readFromParcel(`in`)
        rtype = ParcelUtils.readIntFromParcel(`in`)
    }

    /**
     * Android calls createFromParcel to recreate instances, and newArray gives a null-filled array
     * of the given size.
     */
    companion object CREATOR : Parcelable.Creator<DynamicShareItemMsgContent> {
        override fun createFromParcel(parcel: Parcel): DynamicShareItemMsgContent {
            return DynamicShareItemMsgContent(parcel)
        }

        override fun newArray(size: Int): Array<DynamicShareItemMsgContent?> {
            return arrayOfNulls(size)
        }
    }
}
