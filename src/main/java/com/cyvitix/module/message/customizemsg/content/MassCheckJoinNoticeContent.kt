/*
 * Carries a notice message for the tag "app:club_check_join_notice", with three Int fields, one
 * Long id and four strings. The byte constructor and encode convert between UTF-8 JSON and these
 * fields. The Parcel constructor and writeToParcel copy them through a Parcel in a fixed order,
 * and CREATOR rebuilds instances from a Parcel. Adding a field means changing all four of these
 * methods together, or one path will drop or misread it.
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

@MessageTag(value = "app:club_check_join_notice", flag = MessageTag.ISCOUNTED)
class MassCheckJoinNoticeContent :MessageContent{
    var uid= 0
    var types = 0
    var jumpPage = 0
    /**
     * This is a Long rather than an Int, read with optLong and readLongFromParcel, so ids beyond
     * the Int range survive both the JSON path and the Parcel path.
     */
    var cid = 0L
    var cname:String = ""
    var clogo = ""
    var msg = ""
    var nickname = ""

    /**
     * Only the keys that are present overwrite the defaults. For example,
     * {"uid":5,"cid":9000000000} gives uid 5 and cid 9000000000, while types and jumpPage stay 0
     * and the strings stay empty. optInt and optLong fall back to 0 when a value cannot be read as
     * a number, and a parse failure is logged, leaving every field at its default.
     */
    constructor(data: ByteArray) {
        var json: String? = null
        try {
            json = String(data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
        }
        try {
            val jsonObj = JSONObject(json)
            if (jsonObj.has("uid")) {
                uid = jsonObj.optInt("uid")
            }
            if (jsonObj.has("types")) {
                types = jsonObj.optInt("types")
            }
            if (jsonObj.has("jumpPage")) {
                jumpPage = jsonObj.optInt("jumpPage")
            }
            if (jsonObj.has("cid")) {
                cid = jsonObj.optLong("cid")
            }
            if (jsonObj.has("cname")) {
                cname = jsonObj.optString("cname")
            }
            if (jsonObj.has("clogo")) {
                clogo = jsonObj.optString("clogo")
            }
            if (jsonObj.has("msg")) {
                msg = jsonObj.optString("msg")
            }
            if (jsonObj.has("nickname")) {
                nickname = jsonObj.optString("nickname")
            }
        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }

    }

    /**
     * Writes all eight keys unconditionally, with cid as a long, so the output decodes back to the
     * same values.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("uid", uid)
            jsonObj.put("types", types)
            jsonObj.put("jumpPage", jumpPage)
            jsonObj.put("cid", cid)
            jsonObj.put("cname", cname)
            jsonObj.put("clogo", clogo)
            jsonObj.put("msg", msg)
            jsonObj.put("nickname", nickname)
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
     * Reads must follow the order of writeToParcel: three ints, then the long cid, then four
     * strings. Reading cid as an int or changing the order would shift every later value.
     */
    constructor(`in`: Parcel) {
        uid = ParcelUtils.readIntFromParcel(`in`)!!
        types = ParcelUtils.readIntFromParcel(`in`)!!
        jumpPage = ParcelUtils.readIntFromParcel(`in`)!!
        cid = ParcelUtils.readLongFromParcel(`in`)!!
        cname = ParcelUtils.readFromParcel(`in`)
        clogo = ParcelUtils.readFromParcel(`in`)
        msg = ParcelUtils.readFromParcel(`in`)
        nickname = ParcelUtils.readFromParcel(`in`)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, uid)
        ParcelUtils.writeToParcel(dest, types)
        ParcelUtils.writeToParcel(dest, jumpPage)
        ParcelUtils.writeToParcel(dest, cid)
        ParcelUtils.writeToParcel(dest, cname)
        ParcelUtils.writeToParcel(dest, clogo)
        ParcelUtils.writeToParcel(dest, msg)
        ParcelUtils.writeToParcel(dest, nickname)


    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls createFromParcel through this CREATOR to rebuild a notice with the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<MassCheckJoinNoticeContent> {
        override fun createFromParcel(parcel: Parcel): MassCheckJoinNoticeContent {
            return MassCheckJoinNoticeContent(parcel)
        }

        override fun newArray(size: Int): Array<MassCheckJoinNoticeContent?> {
            return arrayOfNulls(size)
        }
    }

}
