/*
 * Carries a club share card, made of a club id, a name and a logo, as custom chat message content.
 * The same three fields travel through two encodings. encode and the ByteArray constructor form a
 * JSON round trip under matching keys. writeToParcel and the Parcel constructor form a Parcel
 * round trip, which CREATOR drives. When a field is added, both pairs must change together, and
 * the Parcel pair must keep one shared order.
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
 * The tag value is the type name used to match received message content to this class, so senders
 * and receivers must use the same string.
 */
@MessageTag(value = "app:club_join_notice", flag = MessageTag.ISCOUNTED)
class MassJoinNoticeMsgContent : MessageContent {

    /**
     * The jumpPage code is carried as given and is not read anywhere in this class.
     */
    var jumpPage: Int = 0
    var cid: Long = 0L
    var cname: String = ""
    var clogo: String = ""
    var msg: String = ""

    /**
     * Reads values in exactly the order writeToParcel writes them (int, long, then three strings),
     * so reordering either side shifts every later field.
     */
    constructor(`in`: Parcel) {
        jumpPage = ParcelUtils.readIntFromParcel(`in`)
        cid = ParcelUtils.readLongFromParcel(`in`)
        cname = ParcelUtils.readFromParcel(`in`)
        clogo = ParcelUtils.readFromParcel(`in`)
        msg = ParcelUtils.readFromParcel(`in`)
    }

    /**
     * Absent keys leave a field at its default, and invalid JSON is only logged, so every field
     * stays at 0 or the empty string. Numeric strings are coerced: a value of "42" under cid gives
     * 42, while a non-numeric string gives 0.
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
            if (jsonObj.has("jumpPage"))
                jumpPage = jsonObj.optInt("jumpPage")
            if (jsonObj.has("cid"))
                cid = jsonObj.optLong("cid")
            if (jsonObj.has("cname"))
                cname = jsonObj.optString("cname")
            if (jsonObj.has("clogo"))
                clogo= jsonObj.optString("clogo")
            if (jsonObj.has("msg"))
                msg= jsonObj.optString("msg")
        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }

    }


    /**
     * Writes the same keys the byte constructor reads. For example, jumpPage 1 and cid 7 become
     * {"jumpPage":1,"cid":7,"cname":"",...}, which is then UTF-8 encoded.
     */
    override fun encode(): ByteArray? {
        var data: ByteArray? = null
        val jsonObj = JSONObject()
        try {
            jsonObj.put("jumpPage", jumpPage)

            jsonObj.put("cid", cid)
            jsonObj.put("cname", cname)
            jsonObj.put("clogo", clogo)
            jsonObj.put("msg", msg)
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
        ParcelUtils.writeToParcel(dest, jumpPage)
        ParcelUtils.writeToParcel(dest, cid)
        ParcelUtils.writeToParcel(dest, cname)
        ParcelUtils.writeToParcel(dest, clogo)
        ParcelUtils.writeToParcel(dest, msg)
    }


    /**
     * Parcel unmarshalling finds this object by the name CREATOR and rebuilds instances through
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<MassJoinNoticeMsgContent> {
        override fun createFromParcel(parcel: Parcel): MassJoinNoticeMsgContent {
            return MassJoinNoticeMsgContent(parcel)
        }

        override fun newArray(size: Int): Array<MassJoinNoticeMsgContent?> {
            return arrayOfNulls(size)
        }
    }


}
