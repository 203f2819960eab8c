/*
 * Records audio to an MP3 file through the shared LameMp3Manager, then lets the user play it back,
 * discard it, or pass its path to confirmConsumer. One status field drives the flow. A touch-up on
 * the status image starts recording, stopRecorder ends it, onRecorderFinish moves it to the
 * finished state, and AudioPlayManager's onStart and onStop/onComplete switch between playing and
 * finished. View changes made from the recorder listener are posted with runOnUiThread. The
 * listener is installed in onViewCreated and replaced by a no-op in onDestroyView, and onPause
 * stops any recording.
 */
package com.zhihu.matisse.internal.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.cjt2325.cameralibrary.util.FileUtil
import com.brinotor.fate.model.lib.audio.recoder.AudioPlayManager
import com.brinotor.fate.model.lib.audio.recoder.IAudioPlayListener
import com.daltelor.utils.KLog
import com.brinotor.fate.model.lib.audio.recoder.LameMp3Manager
import com.brinotor.fate.model.lib.audio.recoder.MediaRecorderListener
import com.brinotor.fate.model.lib.audio.recoder.VoiceLineView
import com.zhihu.matisse.R
import com.daltelor.utils.RxTimer

import io.reactivex.functions.Consumer

import java.io.File
import java.util.UUID

class RecordingDialogFragment : DialogFragment() {

    /**
     * Status codes held in status and dispatched on by the touch handler: idle, recording,
     * recorded but not playing, and playing back.
     */
    private var STATUS_DEFAULT = 0
    private val STATUS_RUNING = 1
    private val STATUS_FINISH = 2
    private val STATUS_PLAYING = 3
    /**
     * Limit in whole seconds, compared against recordingTime in onUpdate.
     */
    private val MAX_RECORDING = 60

    /**
     * Set only by onRecorderFinish and null until the first recording finishes; playback, cancel
     * deletion and confirm all read it.
     */
    private var recordingPath: String? = null
    /**
     * Built once in onViewCreated and restarted each time playback starts, so the time label
     * counts up during playback.
     */
    private var playerTimer: RxTimer? = null
    private var status: Int = STATUS_DEFAULT
    /**
     * Whole seconds from the recorder's millisecond time, truncated: 59999 ms gives 59, 60500 ms
     * gives 60.
     */
    private var recordingTime: Int = 0

    private var isMaxTimeStop = false //是否是最长时间停止的录音

    //确定的回调
    var confirmConsumer: Consumer<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The dialog already exists when onCreateView runs, and FEATURE_NO_TITLE has to be
        // requested before the content view is set. Consuming KEYCODE_BACK together with
        // setCancelable(false) means only the back image or confirm closes the dialog.
        dialog!!.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener { dialog, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }

        return inflater.inflate(R.layout.dialog_fragment_recording, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val dm = DisplayMetrics()
            activity!!.windowManager.run { defaultDisplay.getMetrics(dm) }
            // The size comes from fixed dimension resources and is applied in onStart, once the
            // dialog window exists, so it replaces the window's default layout size.
            val width = context!!.resources.getDimensionPixelSize(R.dimen.sm_px_275)
            val height = context!!.resources.getDimensionPixelSize(R.dimen.sm_px_497)
            it.window!!.setLayout(width, height)


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before any touch can start playback, because the onStart playback callback
        // restarts this timer.
        initPlayerTimer()
        //回调函数
        LameMp3Manager.instance.setMediaRecorderListener(object :
            MediaRecorderListener {
            //录音停止的回调
            override fun onRecorderFinish(statu: Int, path: String) {
                // Path and status are set on the callback's own thread before the UI post, so the
                // next touch-up already sees STATUS_FINISH.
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

            //录音的变化 db 声音的音量大小 time 录音的时长
            override fun onUpdate(db: Double, time: Long) {
                // Once recordingTime reaches 60 (for example at 60000 ms), stop is requested and
                // isMaxTimeStop is set. Status stays STATUS_RUNING until onRecorderFinish arrives.
                recordingTime = (time / 1000).toInt()
                if (recordingTime >= MAX_RECORDING) {
                    //录音时间达到最长时长的时候停止录音
                    isMaxTimeStop = true
                    LameMp3Manager.instance.stopRecorder()
                } else {
                    activity?.runOnUiThread {
                        requireView().findViewById<ImageView>(R.id.img_recording_status).setImageResource(R.mipmap.ic_recording_runing)
                        requireView().findViewById<Group>(R.id.group_recording_time).visibility = View.VISIBLE
                    }
                }

                // Still runs after the stop request, so the final volume and the time of 60 are
                // drawn.
                //根据音量与时间 ui上的修改
                activity?.runOnUiThread {
                    requireView().findViewById<VoiceLineView>(R.id.voicLine).setVolume(db.toInt())
                    // Pads to two digits: 5 becomes "05", and 12 stays "12".
                    requireView().findViewById<TextView>(R.id.tv_recording_time).text = (if (recordingTime > 9) "" else "0") + recordingTime
                }
            }
        })

        //取消事件
        requireView().findViewById<ImageView>(R.id.img_recording_cancel).setOnClickListener {
            // Resets the view to the idle layout, stops any playback and deletes the recorded
            // file. A new touch then starts a fresh recording under a new name.
            requireView().findViewById<ImageView>(R.id.img_recording_status).setImageResource(R.mipmap.ic_recording_start)
            requireView().findViewById<VoiceLineView>(R.id.voicLine).visibility = View.GONE
            requireView().findViewById<Group>(R.id.group_recording_time).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.img_recording_cancel).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.img_recording_confirm).visibility = View.GONE
            //停止播放
            AudioPlayManager.getInstance().stopPlay()
            //删除文件
            FileUtil.deleteFile(recordingPath)
            status = STATUS_DEFAULT
        }
        // Stops playback first so audio does not keep playing after the path is handed over.
        requireView().findViewById<ImageView>(R.id.img_recording_confirm).setOnClickListener {
            //取消播放当前音频
            AudioPlayManager.getInstance().stopPlay()
            //确定回调
            confirm(recordingPath)
        }
        requireView().findViewById<ImageView>(R.id.img_recording_back).setOnClickListener {
            AudioPlayManager.getInstance().stopPlay()
            // An active recording is stopped by onPause as the dialog fragment goes away.
            dismissAllowingStateLoss()
        }
        //开始录音事件
        requireView().findViewById<ImageView>(R.id.img_recording_status).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Acts only on ACTION_UP and returns true for every event, so the image consumes
                // the whole touch sequence.
                when (status) {
                    STATUS_DEFAULT -> {
                        isMaxTimeStop = false
                        if (status == STATUS_DEFAULT) {
                            //音频动画
                            requireView().findViewById<VoiceLineView>(R.id.voicLine).visibility = View.VISIBLE
                            //开始音频动画
                            requireView().findViewById<VoiceLineView>(R.id.voicLine).start()
                            //修改录音状态
                            status = STATUS_RUNING
                            //开始录音
                            LameMp3Manager.instance.startRecorder("${getBasePath()}${File.separator}${UUID.randomUUID()}lame.mp3")

                        }


                    }
                    STATUS_FINISH -> {
                        // A recording stopped by the 60-second limit is not played back from here;
                        // only cancel and confirm remain for it.
                        if (!isMaxTimeStop) {
                            if (!recordingPath.isNullOrEmpty()) {
                                val file = File(recordingPath!!)
                                if (file.exists()) {
                                    AudioPlayManager.getInstance().startPlay(context, Uri.fromFile(file), object : IAudioPlayListener {
                                        override fun onStart(uri: Uri?) {
                                            status = STATUS_PLAYING
                                            // The timer's onCount parses this text and adds one,
                                            // so the first tick shows "00".
                                            requireView().findViewById<TextView>(R.id.tv_recording_time).text = "-1"
                                            playerTimer?.restart()
                                        }

                                        // Stopping and completing both return to STATUS_FINISH and
                                        // halt the count, so a later touch-up plays the file
                                        // again.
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

                    }
                    STATUS_RUNING -> {
                        // Only requests the stop; the state change happens in onRecorderFinish.
                        LameMp3Manager.instance.stopRecorder()
                    }

                    STATUS_PLAYING -> {
                        // The player's onStop callback moves status back to STATUS_FINISH.
                        AudioPlayManager.getInstance().stopPlay()
                    }
                }
            }
            true
        }
    }


    /**
     * A null path is ignored. With no consumer set, nothing is delivered and the dialog stays
     * open.
     */
    private fun confirm(path: String?) {
        if (path == null) {
            return
        }
        confirmConsumer?.let {
            it.accept(path)
            dismissAllowingStateLoss()
        }
    }

    //播放定时器
    private fun initPlayerTimer() {
        // Int.MAX_VALUE ticks leaves the count effectively unbounded. Each tick ignores its count
        // value, reads the label, adds one and re-pads it, so the display depends on the text set
        // when playback started.
        playerTimer = RxTimer.builder()
            .take(Int.MAX_VALUE)
            .onCount(object : RxTimer.OnCount {
                override fun onCount(count: Long?) {
                    count?.run {
                        val time = java.lang.Integer.parseInt(requireView().findViewById<TextView>(R.id.tv_recording_time).text.toString()) + 1
                        requireView().findViewById<TextView>(R.id.tv_recording_time).text = (if (time > 9) "" else "0") + time
                    }
                }
            })
            .onComplete(object : RxTimer.OnComplete {
                override fun onComplete() {
                }

            })
            .build()

    }


    //获取存储路径
    fun getBasePath(): String {
        // Uses a lameMp3 folder under external storage when it is mounted, otherwise under the
        // app's filesDir. The folder is created on demand, and the result of mkdirs is not
        // checked.
        val path: String = if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            context!!.filesDir.toString() + "/lameMp3"
        } else {
            Environment.getExternalStorageDirectory().toString() + "/lameMp3"
        }
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return path
    }


    override fun onDestroyView() {
        // Replaces the listener on the shared recorder so it no longer refers to this dialog.
        LameMp3Manager.instance.setMediaRecorderListener(object : MediaRecorderListener {
            override fun onRecorderFinish(statu: Int, path: String) {
            }

            override fun onUpdate(db: Double, time: Long) {
            }
        })
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Called on every pause, whether or not a recording is running, so recording never
        // continues while the dialog is not in the foreground.
        LameMp3Manager.instance.stopRecorder()
    }

    /**
     * 以允许状态丢失的方式显示弹窗
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        // Sets the DialogFragment private fields mDismissed and mShownByMe by reflection, in place
        // of what show() sets. The add is then committed with commitAllowingStateLoss, so showing
        // after the state has been saved does not throw. If a field is missing, the stack trace is
        // printed and the add still goes ahead.
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.setAccessible(true)
            dismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.setAccessible(true)
            shown.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }


}
