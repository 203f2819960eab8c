/*
 * Packs three ints (uid, types, did) and four strings (nickname, uimg, dimg, msg) into a message
 * payload tagged "app:dynamic_get_love_notice". encode and the ByteArray constructor move it
 * through UTF-8 JSON whose keys are the field names. writeToParcel and the Parcel constructor move
 * it through a keyless Parcel, where only the order of writes and reads links values to fields.
 * The field set and both formats match DynamicGetCommentNoticeContent; only the tag differs.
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

@MessageTag(value = "app:dynamic_get_love_notice", flag = MessageTag.ISCOUNTED)
class DynamicGetLoveNoticeContent : MessageContent {

    var uid: Int = 0
    var types: Int = 0
    var did: Int = 0
    var nickname: String = ""
    var uimg: String = ""
    var dimg: String = ""
    var msg: String = ""

    /**
     * This order, ints first and then nickname, uimg, dimg and msg, must mirror writeToParcel.
     * Swapping two strings on one side would silently swap their values.
     */
    constructor(`in`: Parcel) {
        uid = ParcelUtils.readIntFromParcel(`in`)
        types = ParcelUtils.readIntFromParcel(`in`)
        did = ParcelUtils.readIntFromParcel(`in`)
        nickname = ParcelUtils.readFromParcel(`in`)!!
        uimg = ParcelUtils.readFromParcel(`in`)!!
        dimg = ParcelUtils.readFromParcel(`in`)
        msg = ParcelUtils.readFromParcel(`in`)!!
    }

    constructor(data: ByteArray) {
        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
        }

        // The has checks skip missing keys, so {"did":4} yields did 4, with uid and types at 0 and
        // every string empty. Input that is not a JSON object fails in the JSONObject constructor
        // and leaves all fields at their defaults.
        try {
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("uid"))
                uid = jsonObj.optInt("uid")
            if (jsonObj.has("types"))
                types = jsonObj.optInt("types")
            if (jsonObj.has("did"))
                did = jsonObj.optInt("did")
            if (jsonObj.has("nickname"))
                nickname = jsonObj.optString("nickname")
            if (jsonObj.has("uimg"))
                uimg = jsonObj.optString("uimg")
            if (jsonObj.has("dimg"))
                dimg = jsonObj.optString("dimg")
            if (jsonObj.has("msg"))
                msg = jsonObj.optString("msg")
        } catch (e: JSONException)
        {
            Log.e("JSONException", e.message!!)
        }
    }

    /**
     * The result is the compact JSON text of all seven fields as UTF-8 bytes, the form the
     * ByteArray constructor reads back.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("uid", uid)
            jsonObj.put("types", types)
            jsonObj.put("did", did)
            jsonObj.put("nickname", nickname)
            jsonObj.put("uimg", uimg)
            jsonObj.put("dimg", dimg)
            jsonObj.put("msg", msg)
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
        ParcelUtils.writeToParcel(dest, uid)
        ParcelUtils.writeToParcel(dest, types)
        ParcelUtils.writeToParcel(dest, did)
        ParcelUtils.writeToParcel(dest, nickname)
        ParcelUtils.writeToParcel(dest, uimg)
        ParcelUtils.writeToParcel(dest, dimg)
        ParcelUtils.writeToParcel(dest, msg)
    }

    companion object CREATOR : Parcelable.Creator<DynamicGetLoveNoticeContent> {
        override fun createFromParcel(source: Parcel): DynamicGetLoveNoticeContent {
            return DynamicGetLoveNoticeContent(source)
        }

        override fun newArray(size: Int): Array<DynamicGetLoveNoticeContent?> {
            return arrayOfNulls(size)
        }
    }
}
