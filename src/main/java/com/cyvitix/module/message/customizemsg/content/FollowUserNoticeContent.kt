/*
 * Carries a follow notification as a custom IM message under the tag "app:follow_user_notice",
 * flagged as persisted and counted. The ByteArray constructor and encode map its four fields to
 * and from a UTF-8 JSON object. writeToParcel and the Parcel constructor move the same fields
 * through a Parcel in a fixed order.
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
 * desc: 关注消息通知用户
 */
@MessageTag(value = "app:follow_user_notice", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED or MessageTag.NONE)
class FollowUserNoticeContent : MessageContent {
    var uid:Int = 0
    var nickname = ""
    var uimg = ""
    var msg = ""

    /**
     * Each key is read only when present, so {"nickname":"a"} yields uid 0, nickname "a" and an
     * empty uimg and msg. Malformed JSON is logged and leaves every default in place.
     */
    constructor(data: ByteArray) : super() {
        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charset.forName("UTF-8"))
        } catch (e1: UnsupportedEncodingException) {
        }

        try {
            val jsonObj = JSONObject(jsonStr)

            if (jsonObj.has("uid")) {
                this.uid = jsonObj.optInt("uid")
            }

            if (jsonObj.has("nickname")) {
                nickname = jsonObj.optString("nickname")
            }

            if (jsonObj.has("uimg")) {
                uimg = jsonObj.optString("uimg")
            }

            if (jsonObj.has("msg")) {
                msg = jsonObj.optString("msg")
            }

        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }

    }

    /**
     * The keys written here are the same ones the ByteArray constructor checks, so an
     * encode-then-decode round trip keeps every field value.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("uid", this.uid)
            jsonObj.put("nickname", this.nickname)
            jsonObj.put("uimg", this.uimg)
            jsonObj.put("msg", this.msg)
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
     * The Parcel order is uid, nickname, uimg, msg, and changing it here without changing the
     * Parcel constructor would shift values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, this.uid)
        ParcelUtils.writeToParcel(dest, this.nickname)
        ParcelUtils.writeToParcel(dest, this.uimg)
        ParcelUtils.writeToParcel(dest, this.msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(`in`: Parcel) : super() {
        uid = ParcelUtils.readIntFromParcel(`in`)
        nickname = ParcelUtils.readFromParcel(`in`)
        uimg = ParcelUtils.readFromParcel(`in`)
        msg = ParcelUtils.readFromParcel(`in`)
    }

    /**
     * Android calls createFromParcel to rebuild an instance, and newArray returns a null-filled
     * array of the given size.
     */
    companion object CREATOR : Parcelable.Creator<FollowUserNoticeContent> {
        override fun createFromParcel(parcel: Parcel): FollowUserNoticeContent {
            return FollowUserNoticeContent(parcel)
        }

        override fun newArray(size: Int): Array<FollowUserNoticeContent?> {
            return arrayOfNulls(size)
        }
    }
}
