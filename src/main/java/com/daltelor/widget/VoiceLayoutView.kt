/*
 * A tap-to-play voice message widget. Tapping the voice icon plays, pauses or resumes the audio at
 * path through one MediaPlayer that is created on first use. While it plays, an animated drawable
 * runs and a Timer counts the shown seconds down. Playback state lives in mp and isPause. Every
 * stop path (pause, completion, error, exception, stopVoice) stops the animation and the countdown
 * and swaps back to the play icon, and all but pause also restore the time text from duration.
 * Callers set the audio with setPath and the length with setTimeText before a tap, and detaching
 * from the window releases the player.
 */
package com.daltelor.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daltelor.R
import com.daltelor.utils.ToastUtils
import java.util.Timer
import java.util.TimerTask

class VoiceLayoutView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mRootView: View? = null
    private var mp: MediaPlayer? = null
    private var path: String? = null
    /**
     * Seconds shown while playback is not running; stopVoice, completion and failures write this
     * value back into the time text.
     */
    var duration: Int = 0
    private var mAnimation: AnimationDrawable? = null
    private var timer: Timer? = Timer()
    /**
     * True only while the player is paused mid-track, so the next tap resumes without loading the
     * source again.
     */
    private var isPause: Boolean = false


    init {
        initView(attrs, defStyleAttr)
    }

    private fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        mRootView = View.inflate(context, R.layout.view_voice_layout, this)
        findViewById<ImageView>(R.id.iv_anim).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.anim_small_voice))

        // The drawable just assigned is kept, so each playback state change can start or stop the
        // same animation.
        mAnimation = findViewById<ImageView>(R.id.iv_anim).getDrawable() as AnimationDrawable

        findViewById<ImageView>(R.id.iv_voice_img).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(click: View?) {
                // A null or empty path never reaches the player; the user gets a toast instead.
                if (!path.isNullOrEmpty()) {
                    playOrStopAudio()

                } else {
                    ToastUtils.showDefaultToast(context.getString(R.string.audio_path_error))
                }
            }
        })
    }

    /**
     * Also shows the value at once; startTimeout later parses this text as an integer on each
     * tick.
     */
    fun setTimeText(time: Int) {
        duration = time
        findViewById<TextView>(R.id.tv_voice_time).setText(time.toString())
    }


    fun setPath(path: String?) {
        // Stopping first resets the player and clears isPause, so the next tap loads the new path
        // instead of resuming the old one.
        stopVoice()
        this.path = path
    }

    fun stopTimeout() {
        timer?.cancel()
    }

    // Counts the displayed seconds down once per second, never below zero
    fun startTimeout() {
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {

                (context as Activity).runOnUiThread {
                    // Example: text "3" becomes "2", then "1", then "0" on successive ticks; at
                    // "0" the decrement would give -1, so the text stays "0".
                    if (findViewById<TextView>(R.id.tv_voice_time).text.toString().toInt() - 1 < 0) {
                        findViewById<TextView>(R.id.tv_voice_time).text = "0"
                    } else {
                        findViewById<TextView>(R.id.tv_voice_time).text = (findViewById<TextView>(R.id.tv_voice_time).text.toString().toInt() - 1).toString()
                    }
                }
            }
        }, 1000, 1000)
    }

    fun stopVoice() {
        mAnimation?.stop()
        mp?.let {
            if (it.isPlaying) {
                it.stop()
            }
            // reset returns the player to its idle state, so a later tap must set the data source
            // again; clearing isPause below makes that happen.
            it.reset()
        }
        stopTimeout()
        findViewById<ImageView>(R.id.iv_voice_img).setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.dynamic_voice_play_icon))
        findViewById<TextView>(R.id.tv_voice_time).setText(duration.toString())
        isPause = false
    }


    fun playOrStopAudio() {
        try {
            if (mp == null) {
                mp = MediaPlayer()
                // Listeners are attached once, when the player is first created; each resets it
                // and restores the idle UI. Returning false makes MediaPlayer also call the
                // completion listener.
                mp?.setOnErrorListener { _, what, extra ->
                    ToastUtils.showDefaultToast(context.getString(R.string.play_fail))
                    mp!!.reset()
                    findViewById<ImageView>(R.id.iv_voice_img).setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.dynamic_voice_play_icon))
                    stopTimeout()
                    findViewById<TextView>(R.id.tv_voice_time).setText(duration.toString())
                    isPause = false
                    mAnimation!!.stop()
                    return@setOnErrorListener false
                }



                mp?.setOnCompletionListener {
                    mp!!.reset()
                    findViewById<ImageView>(R.id.iv_voice_img).setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.dynamic_voice_play_icon))
                    findViewById<TextView>(R.id.tv_voice_time).setText(duration.toString())
                    isPause = false
                    stopTimeout()
                    mAnimation!!.stop()
                }
            }
            // Three cases: if playing, pause and keep the position with isPause set to true; if
            // paused, resume from there; if idle, load path synchronously with prepare and then
            // start.
            if (mp!!.isPlaying) {

                mp!!.pause()
                findViewById<ImageView>(R.id.iv_voice_img).setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.dynamic_voice_play_icon))
                mp!!.currentPosition
                stopTimeout()
                mAnimation!!.stop()
                isPause = true
            } else {
                // A paused player resumes; otherwise the source is loaded first
                if (!isPause) {
                    mp!!.setDataSource(path)
                    mp!!.prepare()
                }
                mAnimation!!.start()
                mp!!.start()
                findViewById<ImageView>(R.id.iv_voice_img).setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.dynamic_voice_pause_icon))
                startTimeout()
            }
        } catch (e: Exception) {
            // A failure thrown by setDataSource, prepare or start lands here, returns the view to
            // its idle state and shows a toast.
            e.printStackTrace()
            mp?.reset()
            mAnimation?.stop()
            stopTimeout()
            findViewById<ImageView>(R.id.iv_voice_img).setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.dynamic_voice_play_icon))
            findViewById<TextView>(R.id.tv_voice_time).setText(duration.toString())
            isPause = false
            ToastUtils.showDefaultToast(context.getString(R.string.play_fail))
        }
    }

    override fun onDetachedFromWindow() {
        stopVoice()
        // release frees the native player; setting mp to null lets a later tap create and wire a
        // new one.
        mp?.release()
        mp = null
        super.onDetachedFromWindow()
    }

}
