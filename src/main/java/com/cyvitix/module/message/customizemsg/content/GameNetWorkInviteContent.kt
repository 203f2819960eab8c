/*
 * Carries a networked game invitation as a chat message content: the inviter's id and name, the
 * avatar, the game name and id, the time, and the remote room number once the invite succeeds.
 * `encode()` and the `ByteArray` constructor convert it to and from a UTF-8 JSON object for
 * sending. `writeToParcel` and the `Parcel` constructor carry it across Android components. Both
 * pairs must agree: each side of the JSON pair uses the same keys, and each side of the parcel
 * pair uses the same order. In the parcel, gameId comes last even though it is declared fourth.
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

@MessageTag(value = "app:game_net_work_invite_msg", flag = 3)
class GameNetWorkInviteContent: MessageContent {

    var img: String = ""//头像
    var gameName: String = ""//玩的游戏名字
    var uid = 0//邀请者的用户id
    /**
     * Game id; in the parcel it is written and read after roomId, not in declaration order.
     */
    var gameId = 0
    var userName: String = ""//邀请者的用户名
    var gameTime: String = ""//邀请时间
    var roomId: String = ""//邀请成功远程房间号

    companion object CREATOR : Parcelable.Creator<GameNetWorkInviteContent> {
        override fun createFromParcel(parcel: Parcel): GameNetWorkInviteContent {
            return GameNetWorkInviteContent(parcel)
        }

        override fun newArray(size: Int): Array<GameNetWorkInviteContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match `writeToParcel` exactly: img, gameName, uid, userName, gameTime,
     * roomId, gameId. Ints and strings are interleaved, so a swap misreads types as well as
     * values.
     */
    constructor(`in`: Parcel): super() {
        img = ParcelUtils.readFromParcel(`in`)!!
        gameName = ParcelUtils.readFromParcel(`in`)
        uid = ParcelUtils.readIntFromParcel(`in`)
        userName = ParcelUtils.readFromParcel(`in`)
        gameTime = ParcelUtils.readFromParcel(`in`)
        roomId = ParcelUtils.readFromParcel(`in`)
        gameId = ParcelUtils.readIntFromParcel(`in`)
    }

    constructor(data: ByteArray): super() {

        var jsonStr: String? = null

        try {
            jsonStr = String (data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
        }

        try {
            // Each key is copied only if present, so a sender that omits roomId or gameId leaves
            // them at `""` and 0. Malformed JSON is caught below with every field still at its
            // default.
            val jsonObj: JSONObject = JSONObject(jsonStr)
            if (jsonObj.has("img")) {
                img = jsonObj.optString("img")
            }
            if (jsonObj.has("gameName")) {
                gameName = jsonObj.optString("gameName")
            }
            if (jsonObj.has("uid")) {
                // `optInt` also accepts a numeric string, so `"uid":"42"` yields 42, while a
                // non-numeric value yields 0.
                uid = jsonObj.optInt("uid")
            }
            if (jsonObj.has("userName")) {
                userName = jsonObj.optString("userName")
            }
            if (jsonObj.has("gameTime")) {
                gameTime = jsonObj.optString("gameTime")
            }
            if (jsonObj.has("roomId")) {
                roomId = jsonObj.optString("roomId")
            }
            if (jsonObj.has("gameId")) {
                gameId = jsonObj.optInt("gameId")
            }
        } catch (je: JSONException) {
            Log.e("JSONException", je.message!!)
        }

    }

    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("img", img)
            jsonObj.put("gameName", gameName)
            jsonObj.put("uid", uid)
            jsonObj.put("userName", userName)
            jsonObj.put("gameTime", gameTime)
            jsonObj.put("roomId", roomId)
            jsonObj.put("gameId", gameId)
        }  catch (je: JSONException) {
            Log.e("JSONException", je.message!!)
        }

        try {
            return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, img)
        ParcelUtils.writeToParcel(dest, gameName)
        ParcelUtils.writeToParcel(dest, uid)
        ParcelUtils.writeToParcel(dest, userName)
        ParcelUtils.writeToParcel(dest, gameTime)
        ParcelUtils.writeToParcel(dest, roomId)
        ParcelUtils.writeToParcel(dest, gameId)
    }

}
