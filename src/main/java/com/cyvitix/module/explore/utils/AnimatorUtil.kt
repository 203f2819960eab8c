/*
 * Plays a view animation loaded from a resource on the given view and reports its lifecycle to an
 * RxJava Consumer as integer codes, so callers can react to start, end and repeat without
 * implementing the Android listener themselves.
 */
package com.cyvitix.module.explore.utils

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import io.reactivex.functions.Consumer

object AnimatorUtil {
    /**
     * マップの底部カードアニメーション
     * @param context コンテキスト
     * @param view ビュー
     * @param animtionRes アニメーションリソースファイル
     * @param callback 開始時に1、終了時に2、繰り返し時に3を受け取る
     */
    fun animationMapBottonCard(context: Context, view: View, animtionRes: Int, callback: Consumer<Int>) {
        val animation = AnimationUtils.loadAnimation(context, animtionRes)
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
                callback.accept(1)
            }

            override fun onAnimationEnd(animation: Animation) {
                callback.accept(2)
            }

            override fun onAnimationRepeat(animation: Animation) {
                callback.accept(3)
            }
        })
        // Any animation still attached to the view is cleared first, so repeated calls replace the
        // running animation instead of leaving the old one on the view.
        view.clearAnimation()
        view.startAnimation(animation)

    }
}
