/*
 * Carries an invitation into a game room as a chat message content: the room number, the room
 * password, the game package address and the room name. `encode()` and the `ByteArray` constructor
 * turn it into and out of a UTF-8 JSON object for sending. `writeToParcel` and the `Parcel`
 * constructor move it between Android components. Key names and parcel order must match across
 * each pair. Here the room number is an `Int`, unlike the `String` roomId of the network invite.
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

@MessageTag(value = "app:game_room_invite_msg", flag = 3)
class GameRoomInviteMsgContent: MessageContent {

    var roomId: Int = 0//游戏房间号
    var pwd: String = ""//房间密码
    var gurl: String = ""//游戏包地址
    var name: String = ""//房间名

    companion object CREATOR : Parcelable.Creator<GameRoomInviteMsgContent> {
        override fun createFromParcel(parcel: Parcel): GameRoomInviteMsgContent {
            return GameRoomInviteMsgContent(parcel)
        }

        override fun newArray(size: Int): Array<GameRoomInviteMsgContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads roomId, pwd, gurl and name in the same order `writeToParcel` writes them.
     */
    constructor(`in`: Parcel): super() {
        roomId = ParcelUtils.readIntFromParcel(`in`)
        pwd = ParcelUtils.readFromParcel(`in`)!!
        gurl = ParcelUtils.readFromParcel(`in`)
        name = ParcelUtils.readFromParcel(`in`)!!
    }

    constructor(data: ByteArray): super() {

        var jsonStr: String? = null

        try {
            jsonStr = String (data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
        }

        try {
            // Keys absent from the body keep their defaults, so `{"roomId":12}` yields room 12
            // with empty pwd, gurl and name. A parse failure leaves all four fields at their
            // defaults.
            val jsonObj: JSONObject = JSONObject(jsonStr)
            if (jsonObj.has("roomId")) {
                roomId = jsonObj.optInt("roomId")
            }
            if (jsonObj.has("pwd")) {
                pwd = jsonObj.optString("pwd")
            }
            if (jsonObj.has("gurl")) {
                gurl = jsonObj.optString("gurl")
            }
            if (jsonObj.has("name")) {
                name = jsonObj.optString("name")
            }
        } catch (je: JSONException) {
            Log.e("JSONException", je.message!!)
        }

    }

    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("roomId", roomId)
            jsonObj.put("pwd", pwd)
            jsonObj.put("gurl", gurl)
            jsonObj.put("name", name)
        }  catch (je: JSONException) {
            Log.e("JSONException", je.message!!)
        }

        try {
            // Returns the UTF-8 bytes of the JSON text, which is the form the `ByteArray`
            // constructor decodes.
            return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, roomId)
        ParcelUtils.writeToParcel(dest, pwd)
        ParcelUtils.writeToParcel(dest, gurl)
        ParcelUtils.writeToParcel(dest, name)
    }

}
