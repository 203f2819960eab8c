/*
 * Records the microphone into an MPEG-4 AAC file with one MediaRecorder. While it runs, a
 * self-reposting Runnable on the main looper feeds the listener. startRecorder ends any running
 * recording first and, on success, stores the recorder, path and start time before it starts that
 * loop. stopRecorder detaches the recorder, stops the loop and reports the outcome with the path.
 * A failed start reports -1 with a null path.
 */
package com.brinotor.fate.model.lib.audio.recoder

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import kotlin.math.log10

/**
 * Voice recording to a file, reporting the level and time every 100 ms. The LAME MP3 encoder is a
 * native library that the JVM host cannot load: the platform recorder writes the file (AAC) instead.
 */
class LameMp3Manager private constructor() {

    companion object {
        @JvmStatic
        val instance: LameMp3Manager by lazy { LameMp3Manager() }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: MediaRecorderListener? = null
    private var recorder: MediaRecorder? = null
    private var path: String? = null
    private var startTime = 0L

    private val update = object : Runnable {
        override fun run() {
            val current = recorder ?: return
            val amplitude = current.maxAmplitude
            // For example, a peak of 1000 gives 20·log10(1000) = 60 dB, and the full 32767 gives
            // about 90.3; 0 or 1 give 0.
            val db = if (amplitude > 1) 20 * log10(amplitude.toDouble()) else 0.0
            listener?.onUpdate(db, SystemClock.elapsedRealtime() - startTime)
            handler.postDelayed(this, 100)
        }
    }

    fun setMediaRecorderListener(listener: MediaRecorderListener?) {
        this.listener = listener
    }

    fun startRecorder(path: String) {
        stopRecorder()
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(path)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaRecorder.release()
            listener?.onRecorderFinish(-1, null)
            return
        }
        recorder = mediaRecorder
        this.path = path
        startTime = SystemClock.elapsedRealtime()
        handler.post(update)
    }

    fun stopRecorder() {
        val current = recorder ?: return
        // Cleared first, so a second call and a queued update both find no recorder.
        recorder = null
        handler.removeCallbacks(update)
        // stop throws RuntimeException when no valid audio was recorded, as when it is stopped
        // right after start; that becomes status -1.
        val status = try {
            current.stop()
            0
        } catch (e: RuntimeException) {
            -1
        }
        current.release()
        listener?.onRecorderFinish(status, path)
    }
}
