/*
 * Carries a group game-play notice as a chat message content: the score, the avatar, the game
 * name, and the inviter's name and time. `encode()` turns the fields into a UTF-8 JSON object for
 * sending, and the `ByteArray` constructor rebuilds them on receipt. `writeToParcel` and the
 * `Parcel` constructor move the same fields between Android components. The JSON keys must stay
 * the same across the first pair, and the field order the same across the second. Any field
 * missing from incoming JSON keeps its empty or zero default.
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
 * The tag value is the type string the messaging library uses to match a received message to this
 * class, so the sending and receiving sides must use the same one.
 */
@MessageTag(value = "app:game_group_play_msg", flag = 3)
class GameGroupPlayMsgContent: MessageContent {

    var score = 0//分数
    var img: String = ""//头像
    var gameName: String = ""//玩的游戏名字
    var userName: String = ""//邀请者的用户名
    var gameTime: String = ""//邀请时间

    companion object CREATOR : Parcelable.Creator<GameGroupPlayMsgContent> {
        override fun createFromParcel(parcel: Parcel): GameGroupPlayMsgContent {
            return GameGroupPlayMsgContent(parcel)
        }

        override fun newArray(size: Int): Array<GameGroupPlayMsgContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in exactly the order `writeToParcel` writes them: score, img, gameName,
     * userName, gameTime. Reordering either side shifts every later value.
     */
    constructor(`in`: Parcel): super() {
        score = ParcelUtils.readIntFromParcel(`in`)
        img = ParcelUtils.readFromParcel(`in`)!!
        gameName = ParcelUtils.readFromParcel(`in`)
        userName = ParcelUtils.readFromParcel(`in`)
        gameTime = ParcelUtils.readFromParcel(`in`)
    }

    constructor(data: ByteArray): super() {

        var jsonStr: String? = null

        try {
            jsonStr = String (data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
        }

        try {
            // Each key is copied only if present, so `{"score":5}` sets only score and the strings
            // stay empty. A body that fails to parse goes to the catch below and leaves every
            // field at its default.
            val jsonObj: JSONObject = JSONObject(jsonStr)
            if (jsonObj.has("score")) {
                score = jsonObj.optInt("score")
            }
            if (jsonObj.has("img")) {
                img = jsonObj.optString("img")
            }
            if (jsonObj.has("gameName")) {
                gameName = jsonObj.optString("gameName")
            }
            if (jsonObj.has("userName")) {
                userName = jsonObj.optString("userName")
            }
            if (jsonObj.has("gameTime")) {
                gameTime = jsonObj.optString("gameTime")
            }
        } catch (je: JSONException) {
            Log.e("JSONException", je.message!!)
        }

    }

    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("score", score)
            jsonObj.put("img", img)
            jsonObj.put("gameName", gameName)
            jsonObj.put("userName", userName)
            jsonObj.put("gameTime", gameTime)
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
        ParcelUtils.writeToParcel(dest, score)
        ParcelUtils.writeToParcel(dest, img)
        ParcelUtils.writeToParcel(dest, gameName)
        ParcelUtils.writeToParcel(dest, userName)
        ParcelUtils.writeToParcel(dest, gameTime)
    }

}
