/*
 * Represents a shared user profile card in a chat message, made of a numeric user id, a nickname
 * and an avatar image string. encode and the ByteArray constructor round trip these fields as JSON
 * under the keys uid, nickname and uimg. writeToParcel and the Parcel constructor round trip them
 * through a Parcel in a fixed order, with CREATOR creating instances on unmarshalling.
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
 * The tag value is the type name receivers use to route content to this class.
 */
@MessageTag(value = "app:share_user_msg", flag = MessageTag.ISCOUNTED)
class PersonHomePagerShareItemMsgContent : MessageContent {

    /**
     * Held as an Int, so every path reads and writes it as an int, both in the Parcel and through
     * optInt.
     */
    var uid: Int = 0
    var nickname: String = ""
    var uimg: String = ""

    /**
     * Must read the int and then the two strings, in the same order that writeToParcel writes
     * them.
     */
    constructor(`in`: Parcel) {
        uid = ParcelUtils.readIntFromParcel(`in`)
        nickname = ParcelUtils.readFromParcel(`in`)
        uimg = ParcelUtils.readFromParcel(`in`)
    }

    /**
     * optInt coerces numbers: a uid of 12.9 becomes 12, "12" becomes 12, and non-numeric text
     * becomes 0. Absent keys keep their defaults. Malformed JSON is logged and every field stays
     * at its default.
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
            if (jsonObj.has("uid"))
                uid = jsonObj.optInt("uid")
            if (jsonObj.has("nickname"))
                nickname = jsonObj.optString("nickname")
            if (jsonObj.has("uimg"))
                uimg= jsonObj.optString("uimg")
        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }

    }


    /**
     * For uid 5 and nickname "Li", the output is {"uid":5,"nickname":"Li","uimg":""}, encoded as
     * UTF-8 under the keys the byte constructor expects.
     */
    override fun encode(): ByteArray? {
        var data: ByteArray? = null
        val jsonObj = JSONObject()
        try {
            jsonObj.put("uid", uid)
            jsonObj.put("nickname", nickname)
            jsonObj.put("uimg", uimg)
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
     * Order (int, then two strings) is the contract the Parcel constructor reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, uid)
        ParcelUtils.writeToParcel(dest, nickname)
        ParcelUtils.writeToParcel(dest, uimg)
    }


    /**
     * Parcel unmarshalling resolves this object by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PersonHomePagerShareItemMsgContent> {
        override fun createFromParcel(parcel: Parcel): PersonHomePagerShareItemMsgContent {
            return PersonHomePagerShareItemMsgContent(parcel)
        }

        override fun newArray(size: Int): Array<PersonHomePagerShareItemMsgContent?> {
            return arrayOfNulls(size)
        }
    }



}
