/*
 * Runs a CameraX screen that is driven both by on-screen controls and by bus events from a
 * connected device, and it reports photo outcomes back to that device through DeviceOrder. At
 * startup, initViewObservable wires pinch zoom and tap-to-focus, then ensureCameraPermission
 * either requests CAMERA or calls setupCamera. setupCamera obtains the ProcessCameraProvider
 * asynchronously, stores it in mCameraProvider and binds the use cases. onRequestPermissionsResult
 * resumes the interrupted path once every requested permission is granted. A capture, from the
 * button or a BRACELET_TAKE_PHOTO event, passes the storage check and ends in
 * takenPictureInternal. Each bind unbinds everything and replaces mCamera, mPreview,
 * mImageCapture, mImageAnalysis and mVideoCapture.
 */
package com.daltelor.activity

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.extensions.BeautyPreviewExtender
import androidx.camera.extensions.NightImageCaptureExtender
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.daltelor.BR
import com.daltelor.R
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.binding.command.BindingCommand
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bus.BusEvent
import com.daltelor.databinding.ActivityDeviceCameraBinding
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.constant.CommonEventConstants
import kotlinx.android.synthetic.main.activity_device_camera.*
import java.util.Arrays
import java.util.concurrent.ExecutionException

class DeviceCameraActivity : BaseActivity<ActivityDeviceCameraBinding, BaseViewModel>() {

    /**
     * Request codes go out with requestPermissions and are matched again in
     * ensureAudioStoragePermission and onRequestPermissionsResult. Each _BINDING code is its base
     * plus 5 (35 and 45), which keeps all five values distinct.
     */
    private val REQUEST_CAMERA = 20
    private val REQUEST_STORAGE = 30
    private val REQUEST_STORAGE_BINDING = REQUEST_STORAGE + 5
    private val REQUEST_STORAGE_VIDEO = 40
    private val REQUEST_STORAGE_VIDEO_BINDING = REQUEST_STORAGE_VIDEO + 5

    private val CAPTURED_FILE_NAME = "captured_picture"
    private val RECORDED_FILE_NAME = "recorded_video"
    private val RECORDED_FILE_NAME_END = "video/mp4"

    /**
     * The use cases are rebuilt on every bind and stay null until the first bind has run, so
     * callers either use ?. or run only after setupCamera has finished.
     */
    private var mImageCapture: ImageCapture? = null
    private var mPreview: Preview? = null
    private var mImageAnalysis: ImageAnalysis? = null
    private var mVideoCapture: VideoCapture? = null
    private var mCameraProvider: ProcessCameraProvider? = null
    var gestureDetector: ScaleGestureDetector? = null

    /**
     * True selects DEFAULT_BACK_CAMERA. onChangeGo flips it, and the next bind reads it.
     */
    private var isBack = true
    private var picCount = 0
    private var recCount = 0
    /**
     * This is the Camera returned by the latest bindToLifecycle. Zoom and tap-to-focus both act
     * through its cameraControl.
     */
    var mCamera: Camera? = null
    private var isAnalyzing = false
    private var isVideoMode = false
    private var isRecording = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_device_camera
    }

    /**
     * Sends the close message to the device with sendDeviceMsgByRepeat under the tag
     * "closeCamera", then finishes.
     */
    override fun onNavigationClick(): BindingCommand<*>? {
        return BindingCommand<Any> {
            DeviceOrder.sendDeviceMsgByRepeat(
                DeviceProtocolTools.setPhotoResult(4.toByte()),
                "closeCamera"
            )
            finish()
        }
    }

    /**
     * Sends the same close message as the navigation button, after super has handled the back
     * press.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        DeviceOrder.sendDeviceMsgByRepeat(
            DeviceProtocolTools.setPhotoResult(4.toByte()),
            "closeCamera"
        )
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.preview_close_icon
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initViewObservable() {
        gestureDetector = ScaleGestureDetector(this,
            object : ScaleGestureDetector.OnScaleGestureListener {

                var mScaleFactor = 0f

                // Zoom is relative: the current ratio times the detector's per-event factor. For
                // example, a ratio of 2.0 with a pinch factor of 1.1 requests 2.2. Returning true
                // marks the event as handled, so the next scaleFactor is measured from this event
                // and the factors compound. When no camera is bound yet, the event is ignored.
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val camera = mCamera ?: return true
                    val f = camera.cameraInfo.zoomState.value!!.zoomRatio * detector.scaleFactor

                    camera.cameraControl.setZoomRatio(f)
                    return true
                }

                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    mScaleFactor = detector.currentSpan
                    return true
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    mScaleFactor = detector.currentSpan
                }
            })


        // Maps the tap into a metering point with the PreviewView's own factory, so the
        // coordinates match the displayed preview. It shows the focus icon and starts focus and
        // metering. A tap before any bind throws at mCamera!!, and the catch only logs it.
        // Returning false leaves the touch unconsumed.
        previewView.setOnTouchListener { view, motionEvent ->
            val meteringPoint: MeteringPoint
            val action: FocusMeteringAction
            meteringPoint =
                previewView.meteringPointFactory.createPoint(motionEvent.x, motionEvent.y)

            action = FocusMeteringAction.Builder(meteringPoint).build()
            try {
                showTapView(motionEvent.x.toInt(), motionEvent.y.toInt())
                Log.d("Camera", "Focus camera")
                mCamera!!.cameraControl.startFocusAndMetering(action)
            } catch (e: java.lang.Exception) {
                Log.e("Camera", "Error focus camera")
            }
            false
        }

        // With CAMERA already granted, setup starts here. Otherwise it continues from
        // onRequestPermissionsResult with REQUEST_CAMERA.
        ensureCameraPermission()

        capture.setOnClickListener {
            onCaptureGo()
        }

        image_switch.setOnClickListener {
            onChangeGo()
        }

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Does nothing until setupCamera has stored a provider. Flipping isBack before rebinding makes
     * bindPreview choose the other lens. The rebind creates a new mImageAnalysis, so clearAnalyzer
     * acts on that new instance.
     */
    fun onChangeGo() {
        if (mCameraProvider != null) {
            isBack = !isBack
            bindPreview(mCameraProvider!!, previewView)
            mImageAnalysis?.clearAnalyzer()
        }
    }

    /**
     * In photo mode, the capture goes through the storage check with REQUEST_STORAGE. That check
     * either takes the picture at once or requests permission and resumes in
     * onRequestPermissionsResult.
     */
    fun onCaptureGo() {
        if (!isVideoMode) {
            ensureAudioStoragePermission(REQUEST_STORAGE)
        }

    }


    /**
     * Shows the focus icon in a popup placed with showAsDropDown on previewView, using the tap
     * coordinates as offsets. A delayed post on the preview dismisses it after 600 ms.
     */
    private fun showTapView(x: Int, y: Int) {
        Log.d("Camera", "Tap x:$x y:$y")
        val window = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val view = ImageView(this)
        view.setImageResource(R.drawable.ic_focus_view)
        window.contentView = view
        window.showAsDropDown(previewView, x, y)
        previewView.postDelayed({ window.dismiss() }, 600)
    }

    //点击拍照,拍照事件
    override fun eventComing(t: BusEvent) {
        // A take-photo event follows the same path as the capture button. A close-camera event
        // finishes without sending the close message that the back and navigation paths send.
        when (t.what) {
            CommonEventConstants.BraceletEvent.BRACELET_TAKE_PHOTO -> {
                onCaptureGo()
            }

            CommonEventConstants.BraceletEvent.BRACELET_CLOSE_CAMERA -> {
                finish()
            }
        }
    }

    override fun registerRxBus(): Boolean {
        return true
    }
    /**
     * Feeds the pinch detector with touches that reach the activity. The detector is created in
     * initViewObservable, so a touch arriving before that would throw at the !!.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector!!.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    /**
     * Either requests CAMERA and returns, with the result arriving under REQUEST_CAMERA, or sets
     * the camera up immediately.
     */
    private fun ensureCameraPermission() {
        val permission = ActivityCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            Log.d("Camera", "no camera permission & request")
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA
            )
            return
        }
        setupCamera(previewView)
    }

    private fun setupCamera(previewView: PreviewView) {
        // The provider future completes asynchronously. Its listener runs on the main executor, so
        // the bind and the view access happen on the main thread. If the future fails, the error
        // is only printed and mCameraProvider stays null, which leaves onChangeGo inert.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(Runnable {
            val cameraProvider: ProcessCameraProvider = try {
                cameraProviderFuture.get()
            } catch (e: ExecutionException) {
                e.printStackTrace()
                return@Runnable
            } catch (e: InterruptedException) {
                e.printStackTrace()
                return@Runnable
            }
            mCameraProvider = cameraProvider
            bindPreview(cameraProvider, previewView)
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Binds in photo mode. On a bind failure camera permission is requested again only when CAMERA
     * is not granted.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider, previewView: PreviewView) {
        try {
            bindPreview(cameraProvider, previewView, false)
        } catch (e: Exception) {
            e.printStackTrace()
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ensureCameraPermission()
            }
        }
    }

    /**
     * The extenders change the builders, so each runs before that builder's build() call.
     * unbindAll releases the previous lens and use cases before the new selector is bound. Video
     * mode binds preview and video capture; otherwise preview, image capture and analysis are
     * bound. The surface provider is attached last, to the newly built Preview.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider, previewView: PreviewView, isVideo: Boolean) {
        val previewBuilder = Preview.Builder()
        val captureBuilder = ImageCapture.Builder()
            .setTargetRotation(previewView.display.rotation)
        val cameraSelector = if (isBack) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
        // Analysis targets 720x1440 and keeps only the latest frame, so a slow analyzer drops
        // frames instead of queueing them.
        mImageAnalysis = ImageAnalysis.Builder()
            .setTargetRotation(previewView.display.rotation)
            .setTargetResolution(Size(720, 1440))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // Records at 25 fps with a bit rate of 3 * 1024 * 1024 = 3,145,728 bits per second.
        mVideoCapture = VideoCapture.Builder()
            .setTargetRotation(previewView.display.rotation)
            .setVideoFrameRate(25)
            .setBitRate(3 * 1024 * 1024)
            .build()
        setPreviewExtender(
            previewBuilder,
            cameraSelector
        )
        mPreview = previewBuilder.build()
        setCaptureExtender(
            captureBuilder,
            cameraSelector
        )
        mImageCapture = captureBuilder.build()
        cameraProvider.unbindAll()
        mCamera = if (isVideo) {
            cameraProvider.bindToLifecycle(this, cameraSelector, mPreview!!, mVideoCapture!!)
        } else {
            cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                mPreview!!,
                mImageCapture!!,
                mImageAnalysis!!
            )
        }
        mPreview!!.setSurfaceProvider(previewView.surfaceProvider)
    }

    //人脸美化算法工具
    private fun setPreviewExtender(builder: Preview.Builder, cameraSelector: CameraSelector) {
        val extender = BeautyPreviewExtender.create(builder)
        //是否支持这个功能;如果支持就设置为启用功能
        if (extender.isExtensionAvailable(cameraSelector)) {
            Log.d("Camera", "beauty preview extension enable")
            extender.enableExtension(cameraSelector)
        } else {
            Log.d("Camera", "beauty preview extension not available")
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Uses the same availability check as setPreviewExtender, applied to the capture builder for
     * the night extension. When the extension is unavailable, the builder is left as it was.
     */
    private fun setCaptureExtender(builder: ImageCapture.Builder, cameraSelector: CameraSelector) {
        val extender = NightImageCaptureExtender.create(builder)
        if (extender.isExtensionAvailable(cameraSelector)) {
            Log.d("Camera", "night capture extension enable")
            // 夜晚模式
            extender.enableExtension(cameraSelector)
        } else {
            Log.d("Camera", "night capture extension not available")
        }
    }

    /**
     * Writes a JPEG into the external MediaStore images collection. The display name is the
     * prefix, an underscore, the current milliseconds and .jpeg, for example
     * captured_picture_<millis>.jpeg. The callbacks run on the main thread. Success sends
     * setPhotoResult(19) to the device and shows a toast; failure sends setPhotoResult(35).
     * isExternal is only logged.
     */
    private fun takenPictureInternal(isExternal: Boolean) {
        Log.d("Camera", "takenPictureInternal isExternal:$isExternal")
        val value = ContentValues()
        value.put(MediaStore.Images.Media.DISPLAY_NAME, CAPTURED_FILE_NAME + "_" + System.currentTimeMillis() + ".jpeg")
        value.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        val outputFileOptions = OutputFileOptions
            .Builder(
                contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value
            ).build()
        mImageCapture?.takePicture(outputFileOptions, CameraXExecutors.mainThreadExecutor(),
            object : OnImageSavedCallback {

                override fun onImageSaved(outputFileResults: OutputFileResults) {
                    Log.d("Camera", "outputFileResults:" + outputFileResults.savedUri + " picCount:" + picCount)
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setPhotoResult(19.toByte()))

                    ToastUtils.showDefaultToast(getString(R.string.phone_success_save_ceram))
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + outputFileResults.savedUri)))
                }


                override fun onError(ex: ImageCaptureException) {

                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setPhotoResult(35.toByte()))

                    Log.d("Camera", "onError:" + ex.imageCaptureError)
                }
            })
    }

    /**
     * For the photo codes, it checks WRITE_EXTERNAL_STORAGE. If that is missing, it requests it
     * under the same code, sends setPhotoResult(35) at once and returns. When granted, only
     * REQUEST_STORAGE goes on to capture; REQUEST_STORAGE_BINDING merely passes the check. The
     * video codes require both storage and RECORD_AUDIO and request both when either is missing.
     */
    private fun ensureAudioStoragePermission(requestId: Int) {
        var permissionGranted: Boolean
        if (requestId == REQUEST_STORAGE || requestId == REQUEST_STORAGE_BINDING) {
            permissionGranted = (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
            if (!permissionGranted) {
                Log.d("Camera", "no storage permission & request")
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    requestId
                )


                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setPhotoResult(35.toByte()))

                return
            }
            if (requestId == REQUEST_STORAGE) {
                takenPictureInternal(true)
            }
        } else if (requestId == REQUEST_STORAGE_VIDEO || requestId == REQUEST_STORAGE_VIDEO_BINDING) {
            permissionGranted = (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED)
            if (!permissionGranted) {
                Log.d("Camera", "no storage or audio permission & request")
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    ),
                    requestId
                )
                return
            }
        }
    }

    /**
     * Resumes the flow a permission request interrupted. REQUEST_CAMERA continues into setupCamera
     * and REQUEST_STORAGE takes the picture. Any other code stops after the checks.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        Log.d(
            "Camera",
            "requestCode:" + requestCode + " permissions:" + Arrays.toString(permissions) + " grantResults:" + Arrays.toString(
                grantResults
            )
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied entry aborts, and so does an empty grantResults.
        if (grantResults.isEmpty()) {
            return
        }
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return
            }
        }
        if (requestCode == REQUEST_CAMERA) {
            setupCamera(previewView)
        } else if (requestCode == REQUEST_STORAGE) {
            takenPictureInternal(true)
        }
    }

}
