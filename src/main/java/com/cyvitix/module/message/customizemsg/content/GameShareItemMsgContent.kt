/*
 * Carries a game share chat message for the IM library tag "app:share_game_msg". The byte
 * constructor and encode convert between UTF-8 JSON and the four fields. The Parcel constructor,
 * writeToParcel and CREATOR move the same fields between processes. Each pair must keep its keys
 * and field order in step, or values read back wrong or stay at their defaults.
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
 * The ISCOUNTED flag has the library store this message and count it toward unread totals.
 */
@MessageTag(value = "app:share_game_msg", flag = MessageTag.ISCOUNTED)
class GameShareItemMsgContent : MessageContent {

    var gid: Int = 0    //游戏id
    var gname: String = ""      //名称
    var glogo: String = ""        //logo
    var gcontent: String = ""      //描述

    /**
     * Decodes the payload as UTF-8 JSON and copies only the keys that are present, so missing keys
     * keep their defaults. For example, {"gid":3,"gname":"X"} gives gid 3, gname "X", and empty
     * glogo and gcontent. Malformed JSON is logged and leaves every field at its default.
     */
    constructor(data: ByteArray) {
        var json: String? = null
        try {
            json = String(data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
        }
        try {
            val jsonObj = JSONObject(json)
            if (jsonObj.has("gid")){
                gid = jsonObj.optInt("gid")
            }
            if (jsonObj.has("gname")) {
                gname = jsonObj.optString("gname")
            }
            if (jsonObj.has("glogo")) {
                glogo = jsonObj.optString("glogo")
            }
            if (jsonObj.has("gcontent")) {
                gcontent = jsonObj.optString("gcontent")
            }

        } catch (e: JSONException) {
            Log.e("JSONException", e.message!!)
        }

    }

    /**
     * Always writes all four keys, defaults included, so the byte constructor restores the same
     * values.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("gid", gid)
            jsonObj.put("gname", gname)
            jsonObj.put("glogo", glogo)
            jsonObj.put("gcontent", gcontent)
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
     * Reads in the exact order that writeToParcel wrote: gid, gname, glogo, gcontent.
     */
    constructor(`in`: Parcel) {
        gid = ParcelUtils.readIntFromParcel(`in`)!!
        gname = ParcelUtils.readFromParcel(`in`)
        glogo = ParcelUtils.readFromParcel(`in`)
        gcontent = ParcelUtils.readFromParcel(`in`)
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, gid)
        ParcelUtils.writeToParcel(dest, gname)
        ParcelUtils.writeToParcel(dest, glogo)
        ParcelUtils.writeToParcel(dest, gcontent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameShareItemMsgContent> {
        override fun createFromParcel(parcel: Parcel): GameShareItemMsgContent {
            return GameShareItemMsgContent(parcel)
        }

        override fun newArray(size: Int): Array<GameShareItemMsgContent?> {
            return arrayOfNulls(size)
        }
    }
}
