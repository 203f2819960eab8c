/*
 * Plays the chosen video and lets the seek bar pick a start in milliseconds. On finish it writes
 * the window from that start up to 15 s on into a cache MP4 without re-encoding. initVideoByURI
 * must run first: it sets the URI, reads the duration and sizes the bar, and without a URI finish
 * does nothing. trim() runs copyRange on a background thread, which moves compressed samples from
 * MediaExtractor into MediaMuxer, and the result is posted to the main thread. onDestroy stops
 * playback and drops pending posts.
 */
package com.daltelor.widget.trim

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import com.daltelor.databinding.VideoTrimmerViewBinding
import java.io.File
import java.nio.ByteBuffer
import kotlin.concurrent.thread

/**
 * Cuts a piece of at most [MAX_DURATION_MS] out of a video: the bar picks where it starts, "finish"
 * copies that piece (every track, from the sync frame before the start) into a new MP4 file in the
 * cache and hands its path to the listener; "cancel" gives up.
 */
class VideoTrimmerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = VideoTrimmerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val main = Handler(Looper.getMainLooper())
    private var listener: VideoTrimListener? = null
    private var uri: Uri? = null
    private var durationMs = 0L
    /**
     * Start of the trim window in ms; it equals the seek bar progress, which counts ms.
     */
    private var startMs = 0L
    private var restoreState = false
    private val seekBar = SeekBar(context)

    /** The title line over the video. */
    val title: TextView get() = binding.tvTitle

    init {
        binding.seekBarLayout.addView(seekBar)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Any progress change, not only a user's, moves the trim start; only drags move
                // the player.
                startMs = progress.toLong()
                if (fromUser) binding.videoLoader.seekTo(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        binding.cancelBtn.setOnClickListener { listener?.onCancel() }
        binding.finishBtn.setOnClickListener { trim() }
        binding.iconVideoPlay.setOnClickListener {
            if (binding.videoLoader.isPlaying) binding.videoLoader.pause() else binding.videoLoader.start()
        }
    }

    fun setOnTrimVideoListener(listener: VideoTrimListener) {
        this.listener = listener
    }

    fun initVideoByURI(uri: Uri) {
        this.uri = uri
        binding.videoLoader.setVideoURI(uri)
        // Set to 0 when the duration cannot be read or parsed; trim() then uses a fixed 15 s
        // window.
        durationMs = try {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(context, uri)
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                } finally {
                    release()
                }
            }
        } catch (e: RuntimeException) {
            0L
        }
        // The bar spans the starts that leave a full 15 s window. For a 40 000 ms video, max is 25
        // 000, so the latest window runs from 25 000 to 40 000 ms. Videos of 15 s or less, or of
        // unknown length, give max 0 and a start of 0.
        seekBar.max = (durationMs - MAX_DURATION_MS).coerceAtLeast(0L).toInt()
    }

    fun onVideoPause() {
        if (binding.videoLoader.isPlaying) binding.videoLoader.pause()
    }

    fun setRestoreState(restore: Boolean) {
        restoreState = restore
    }

    fun onDestroy() {
        binding.videoLoader.stopPlayback()
        // Drops result posts already queued, so the listener is not called back after destroy.
        main.removeCallbacksAndMessages(null)
    }

    private fun trim() {
        // With no video set, finish is ignored and onStartTrim is not called.
        val source = uri ?: return
        listener?.onStartTrim()
        // End is capped at the duration when it is known. Example: duration 40 000 and start 30
        // 000 give an end of 40 000; with an unknown duration the end is 45 000.
        val end = if (durationMs > 0) minOf(durationMs, startMs + MAX_DURATION_MS) else startMs + MAX_DURATION_MS
        val out = File(context.cacheDir, "trim_${System.currentTimeMillis()}.mp4")
        // The copy runs off the main thread, and the listener is called only on the main thread
        // through main.post.
        thread {
            val ok = try {
                // MediaExtractor times are in microseconds, hence the factor of 1000.
                copyRange(source, out, startMs * 1000, end * 1000)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                // A partial file is deleted and the failure is reported as onCancel.
                out.delete()
                false
            }
            main.post { if (ok) listener?.onFinishTrim(out.absolutePath) else listener?.onCancel() }
        }
    }

    private fun copyRange(source: Uri, out: File, startUs: Long, endUs: Long) {
        val extractor = MediaExtractor()
        // If the source cannot be opened or the muxer cannot be made, the extractor is released
        // here, because the finally below does not cover this step.
        val muxer = try {
            extractor.setDataSource(context, source, null)
            MediaMuxer(out.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        } catch (e: Exception) {
            extractor.release()
            throw e
        }
        try {
            // Every source track is selected and added to the muxer before start(), as MediaMuxer
            // requires. tracks[i] holds the muxer index for source track i.
            val tracks = IntArray(extractor.trackCount) { i ->
                extractor.selectTrack(i)
                muxer.addTrack(extractor.getTrackFormat(i))
            }
            muxer.start()
            // Seeking to the sync sample at or before the start gives the output a key frame to
            // begin with.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            // One 1 MiB buffer is reused for every sample.
            val buffer = ByteBuffer.allocate(1 shl 20)
            val info = MediaCodec.BufferInfo()
            while (true) {
                info.size = extractor.readSampleData(buffer, 0)
                // Stops at the end of the data (negative size) or at the first sample later than
                // the end.
                if (info.size < 0 || extractor.sampleTime > endUs) break
                info.offset = 0
                // Shifts times so the start becomes 0, and clamps samples between the sync point
                // and the start to 0. Example: with sync at 24 200 000 µs and start at 25 000 000
                // µs, those samples get 0, and a sample at 25 500 000 gets 500 000.
                info.presentationTimeUs = (extractor.sampleTime - startUs).coerceAtLeast(0L)
                // Only the sync flag is carried over, as the muxer's key-frame flag.
                info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                muxer.writeSampleData(tracks[extractor.sampleTrackIndex], buffer, info)
                extractor.advance()
            }
            // stop() completes the MP4 container; the file is not finished before it.
            muxer.stop()
        } finally {
            muxer.release()
            extractor.release()
        }
    }

    companion object {
        /**
         * Length of the trim window in ms; it also sets how far the seek bar range shrinks.
         */
        const val MAX_DURATION_MS = 15_000L
    }
}
