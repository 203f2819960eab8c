/*
 * Runs a single-screen voice recorder in which taps on one status image move the `status` field
 * through default, recording, finished and playing. Recording goes through LameMp3Manager, whose
 * listener callbacks drive the volume line and the seconds counter; on finish they store the file
 * path and show the cancel and confirm buttons. Playback uses AudioPlayManager together with an
 * RxTimer that counts the shown seconds upward. Confirm hands the path to the host activity, and
 * cancel deletes the file and resets the screen. onDestroyView installs an empty listener, so
 * later recorder callbacks no longer reach requireView.
 */
package com.zhihu.matisse.internal.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.cjt2325.cameralibrary.util.FileUtil
import com.brinotor.fate.model.lib.audio.recoder.AudioPlayManager
import com.brinotor.fate.model.lib.audio.recoder.IAudioPlayListener
import com.daltelor.utils.KLog
import com.brinotor.fate.model.lib.audio.recoder.LameMp3Manager
import com.brinotor.fate.model.lib.audio.recoder.MediaRecorderListener
import com.brinotor.fate.model.lib.audio.recoder.VoiceLineView
import com.zhihu.matisse.R
import com.daltelor.utils.RxTimer
import java.io.File
import java.util.UUID

class RecordingFragment : Fragment() {

    /**
     * Holds one of the four STATUS_ values below. The touch handler branches on it, and the
     * recorder and player callbacks move it forward.
     */
    private var status = 0
    private val STATUS_DEFAULT = 0;//开始录音
    private val STATUS_RUNING = 1;//正在录音
    private val STATUS_FINISH = 2;//录音完成
    private val STATUS_PLAYING = 3;//正在播放
    /**
     * This limit is in whole seconds and is compared with recordingTime, which onUpdate derives
     * from milliseconds.
     */
    private val MAX_RECORDING = 60;
    private var recordingTime = 0;
    /**
     * Set when recording stopped at the time limit. While it is true, tapping in the finished
     * state plays nothing.
     */
    private var isMaxTimeStop = false
    private var playerTimer: RxTimer? = null
    /**
     * Stays null until onRecorderFinish supplies a path. Cancel deletes this file, and confirm
     * returns it.
     */
    private var recordingPath: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recording, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPlayerTimer()
        LameMp3Manager.instance.setMediaRecorderListener(object : MediaRecorderListener {
            override fun onUpdate(db: Double, time: Long) {
                // Integer division truncates, so 9400 ms gives 9 and 61500 ms gives 61. Any value
                // of 60 or more stops the recorder.
                recordingTime = time.div(1000).toInt()
                if (recordingTime >= MAX_RECORDING) {
                    isMaxTimeStop = true
                    LameMp3Manager.instance.stopRecorder()
                } else {
                    // Views are changed only inside runOnUiThread. The block is skipped when the
                    // fragment has no activity.
                    activity?.runOnUiThread {
                        requireView().findViewById<ImageView>(R.id.img_recording_status).setImageResource(R.mipmap.ic_recording_runing)
                        requireView().findViewById<Group>(R.id.group_recording_time).visibility = View.VISIBLE
                    }
                }
                activity?.runOnUiThread {
                    requireView().findViewById<VoiceLineView>(R.id.voicLine).setVolume(db.toInt())
                    // Pads to two digits, so 5 shows as "05" and 12 as "12". This block also runs
                    // on the update that reaches the limit.
                    requireView().findViewById<TextView>(R.id.tv_recording_time).text = "${if (recordingTime > 9) "" else "0"}$recordingTime"

                }
            }

            // Moves to the finished state whatever status code arrives. The path may be null,
            // which later disables playback and makes confirm a no-op.
            override fun onRecorderFinish(statu: Int, path: String?) {
                recordingPath = path
                status = STATUS_FINISH
                activity?.runOnUiThread {
                    requireView().findViewById<VoiceLineView>(R.id.voicLine).pause()
                    requireView().findViewById<VoiceLineView>(R.id.voicLine).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_recording_cancel).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_recording_confirm).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_recording_status).setImageResource(R.mipmap.ic_recording_player)
                }
            }
        })
        // Returns the screen to its initial look, stops any playback and deletes the recorded file
        // before allowing a new recording.
        requireView().findViewById<ImageView>(R.id.img_recording_cancel).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.img_recording_status).setImageResource(R.mipmap.ic_recording_start)
            requireView().findViewById<VoiceLineView>(R.id.voicLine).visibility = View.GONE
            requireView().findViewById<Group>(R.id.group_recording_time).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.img_recording_cancel).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.img_recording_confirm).visibility = View.GONE
            AudioPlayManager.getInstance().stopPlay()
            FileUtil.deleteFile(recordingPath)
            status = STATUS_DEFAULT
        }
        requireView().findViewById<ImageView>(R.id.img_recording_confirm).setOnClickListener {
            AudioPlayManager.getInstance().stopPlay()
            confirm(recordingPath)
        }
        requireView().findViewById<ImageView>(R.id.img_recording_back).setOnClickListener {
            AudioPlayManager.getInstance().stopPlay()
            activity?.finish()
        }
        // Acts only on ACTION_UP. Returning true consumes every touch event on the image.
        requireView().findViewById<ImageView>(R.id.img_recording_status).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (status == STATUS_DEFAULT) {
                    isMaxTimeStop = false
                    if (status == STATUS_DEFAULT) {
                        requireView().findViewById<VoiceLineView>(R.id.voicLine).visibility = View.VISIBLE
                        requireView().findViewById<VoiceLineView>(R.id.voicLine).start()
                        status = STATUS_RUNING
                        // Status becomes recording before the recorder starts. Each file gets a
                        // fresh UUID name ending in "lame.mp3" inside the directory from
                        // getBasePath.
                        LameMp3Manager.instance.startRecorder("${getBasePath()}${File.separator}${UUID.randomUUID()}lame.mp3")
                    }
                } else if (status == STATUS_RUNING) {
                    // Only requests the stop. The state changes to finished when onRecorderFinish
                    // arrives.
                    LameMp3Manager.instance.stopRecorder()
                } else if (status == STATUS_FINISH) {
                    // Plays back only a recording the user stopped by hand that has a non-empty
                    // path. A file that no longer exists is just logged.
                    if (!isMaxTimeStop && !recordingPath.isNullOrEmpty()) {
                        val file = recordingPath?.let { path -> File(path) };
                        file?.let { recording ->
                            if (recording.exists()) {
                                AudioPlayManager.getInstance().startPlay(context, Uri.fromFile(recording),
                                        object : IAudioPlayListener {
                                            override fun onStart(uri: Uri?) {
                                                status = STATUS_PLAYING
                                                // Seeds the counter at -1 so the first timer tick,
                                                // which adds one, shows "00".
                                                requireView().findViewById<TextView>(R.id.tv_recording_time).text = "-1"
                                                playerTimer?.restart()
                                            }

                                            // Both stop and completion return status to finished
                                            // and halt the timer, so the next tap can replay the
                                            // file.
                                            override fun onStop(uri: Uri?) {
                                                status = STATUS_FINISH
                                                playerTimer?.stop()
                                            }

                                            override fun onComplete(uri: Uri?) {
                                                status = STATUS_FINISH
                                                playerTimer?.stop()
                                            }

                                        })
                            } else {
                                KLog.d("录音文件不存在")
                            }
                        }
                    }
                } else if (status == STATUS_PLAYING) {
                    // In the playing state a tap stops playback.
                    AudioPlayManager.getInstance().stopPlay()
                }

            }
            true
        }
    }

    /**
     * Does nothing for a null path. Otherwise it returns a one-element list under
     * "extra_result_selection_path" with RESULT_OK and finishes the activity.
     */
    private fun confirm(path: String?) {
        path?.let {
            val intent = Intent()
            val selectedPaths = arrayListOf<String>()
            selectedPaths.add(path)
            intent.putStringArrayListExtra("extra_result_selection_path", selectedPaths)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen ends any recording in progress.
        LameMp3Manager.instance.stopRecorder()
    }

    /**
     * Playback and the counter are stopped first. The no-op listener replaces the one that calls
     * requireView, because that call would throw once the view is gone.
     */
    override fun onDestroyView() {
        AudioPlayManager.getInstance().stopPlay()
        playerTimer?.stop()
        LameMp3Manager.instance.setMediaRecorderListener(object : MediaRecorderListener {
            override fun onUpdate(db: Double, time: Long) {
            }

            override fun onRecorderFinish(statu: Int, path: String?) {
            }
        })
        super.onDestroyView()
    }

    /**
     * Uses the external storage root when it is mounted and the app's private files directory
     * otherwise. It creates the "lameMp3" folder on first use and returns its path without a
     * trailing separator.
     */
    fun getBasePath(): String {
        var filePath = "";
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            filePath = "${context!!.filesDir}/lameMp3";
        } else {
            filePath = "${Environment.getExternalStorageDirectory()}/lameMp3";
        }
        File(filePath).also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
        return filePath
    }

    /**
     * With take(Integer.MAX_VALUE) the counter runs until it is stopped. onStart restarts it for
     * each playback.
     */
    private fun initPlayerTimer() {
        playerTimer = RxTimer.builder()
                .take(Integer.MAX_VALUE)
                .onCount(object : RxTimer.OnCount {
                    override fun onCount(count: Long?) {
                        count?.let {
                            // Parses the shown text, so the text must stay numeric. For example
                            // "09" becomes 9, then 10, which is written back as "10".
                            val time = (requireView().findViewById<TextView>(R.id.tv_recording_time).text.toString().toInt()) + 1
                            requireView().findViewById<TextView>(R.id.tv_recording_time).text = "${if (time > 9) "" else "0"}${time}"
                        }
                    }
                }).onComplete(object : RxTimer.OnComplete {
                    override fun onComplete() {
                    }

                }).build()
    }
}
