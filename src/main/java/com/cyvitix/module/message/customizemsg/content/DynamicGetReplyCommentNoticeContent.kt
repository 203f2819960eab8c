/*
 * Carries a notice that someone replied to a comment on a dynamic post, as a custom IM message
 * under the tag "app:dynamic_reply_notice", flagged as persisted and counted. The ByteArray
 * constructor and encode convert its six fields to and from a UTF-8 JSON object with matching
 * keys. writeToParcel and the Parcel constructor move the same fields through a Parcel. Each pair
 * must agree on keys or order, or values land in the wrong fields.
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
 * desc: 动态收到回复评论后的通知
 */
@MessageTag(value = "app:dynamic_reply_notice", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED or MessageTag.NONE)
class DynamicGetReplyCommentNoticeContent : MessageContent {
    /**
     * Every field defaults to 0 or "", and a decoded message keeps that default for any key absent
     * from the JSON.
     */
    var uid:Int = 0
    var did:Int = 0
    var nickname = ""
    var uimg = ""
    var comment = ""
    var msg = ""

    constructor(data: ByteArray) : super() {
        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charset.forName("UTF-8"))
        } catch (e1: UnsupportedEncodingException) {
        }
        try {
            // Malformed bytes are logged, and all fields keep their defaults. optInt yields 0 for
            // a non-numeric value, so {"uid":"abc"} decodes uid as 0.
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("uid")) {
                this.uid = jsonObj.optInt("uid")
            }

            if (jsonObj.has("did")) {
                this.did = jsonObj.optInt("did")
            }

            if (jsonObj.has("nickname")) {
                nickname = jsonObj.optString("nickname")
            }

            if (jsonObj.has("uimg")) {
                uimg = jsonObj.optString("uimg")
            }

            if (jsonObj.has("comment")) {
                comment = jsonObj.optString("comment")
            }

            if (jsonObj.has("msg")) {
                msg = jsonObj.optString("msg")
            }

        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }

    }

    override fun encode(): ByteArray? {
        // All six keys are written, defaults included, so a message decoded from {"uid":5}
        // re-encodes as uid 5, did 0 and four empty strings.
        val jsonObj = JSONObject()
        try {
            jsonObj.put("uid", this.uid)
            jsonObj.put("did", this.did)
            jsonObj.put("nickname", this.nickname)
            jsonObj.put("uimg", this.uimg)
            jsonObj.put("comment", this.comment)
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
     * The write order is uid, did, nickname, uimg, comment, msg, and the Parcel constructor reads
     * the two ints and four strings in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, this.uid)
        ParcelUtils.writeToParcel(dest, this.did)
        ParcelUtils.writeToParcel(dest, this.nickname)
        ParcelUtils.writeToParcel(dest, this.uimg)
        ParcelUtils.writeToParcel(dest, this.comment)
        ParcelUtils.writeToParcel(dest, this.msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(`in`: Parcel) : super() {
        uid = ParcelUtils.readIntFromParcel(`in`)
        did = ParcelUtils.readIntFromParcel(`in`)
        nickname = ParcelUtils.readFromParcel(`in`)
        uimg = ParcelUtils.readFromParcel(`in`)
        comment = ParcelUtils.readFromParcel(`in`)
        msg = ParcelUtils.readFromParcel(`in`)
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<DynamicGetReplyCommentNoticeContent> {
        override fun createFromParcel(parcel: Parcel): DynamicGetReplyCommentNoticeContent {
            return DynamicGetReplyCommentNoticeContent(parcel)
        }

        override fun newArray(size: Int): Array<DynamicGetReplyCommentNoticeContent?> {
            return arrayOfNulls(size)
        }
    }
}
