/*
 * Hosts a JCameraView that captures photos or records video and hands the result back to the
 * hosting activity. onViewCreated configures the view, then registers listeners. A captured photo
 * is saved and returned with its path plus a JSON map from file URI to media type. A recorded
 * video returns only its path. Both end the activity with RESULT_OK. SelectionSpec then narrows
 * the feature set and optionally adds a title and time. onResume and onPause forward the lifecycle
 * to the camera view.
 */
package com.zhihu.matisse.internal.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cjt2325.cameralibrary.JCameraView
import com.cjt2325.cameralibrary.listener.ErrorListener
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.cjt2325.cameralibrary.util.FileUtil
import com.google.gson.Gson
import com.zhihu.matisse.R
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.entity.SelectionSpec
import java.io.File

class CameraFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Videos are saved in a JCamera folder under the external storage root.
        getView()!!.findViewById<JCameraView>(R.id.camera).setSaveVideoPath(Environment.getExternalStorageDirectory().path + File.separator + "JCamera")
        // Initial feature value; the SelectionSpec block below sets it again in every branch.
        getView()!!.findViewById<JCameraView>(R.id.camera).setFeatures(259)
        getView()!!.findViewById<JCameraView>(R.id.camera).setTip("")
        // Quality value is 100 * 1024 * 1024 = 104857600.
        getView()!!.findViewById<JCameraView>(R.id.camera).setMediaQuality(100 * 1024 * 1024)
        // Camera and audio-permission errors are only logged; the fragment stays open.
        getView()!!.findViewById<JCameraView>(R.id.camera).setErrorLisenter(object :
            ErrorListener {
            override fun onError() {
                Log.i("CJT", "camera error")
            }

            override fun AudioPermissionError() {
                Log.i("CJT", "缺少权限")
            }
        })
        getView()!!.findViewById<JCameraView>(R.id.camera).setJCameraLisenter(object :
            JCameraListener {
            override fun captureSuccess(bitmap: Bitmap) {
                val path = FileUtil.saveBitmap("JCamera", bitmap)
                val intent = Intent()
                val strings = ArrayList<String>()
                strings.add(path)
                // The caller reads the saved path list under this extra key.
                intent.putStringArrayListExtra("extra_result_selection_path", strings)


                var results: MutableMap<String, Any> = mutableMapOf()
                var item = Item(path)
                val uri = "file://$path"
                results[uri] = item.mediaType
                intent.putExtra("sendOrigin",false)
                // The URI-to-type map is sent as a Gson JSON string, with sendOrigin set to false.
                intent.putExtra("android.intent.extra.RETURN_RESULT", Gson().toJson(results))
                activity?.setResult(Activity.RESULT_OK,intent)
                activity?.finish()
            }

            // The video result carries only the url; the first frame is saved just for the log
            // line, and no JSON map is added.
            override fun recordSuccess(url: String, firstFrame: Bitmap) {
                //获取视频路径
                Log.i("CJT", "url = " + url + ", Bitmap = " + FileUtil.saveBitmap("JCamera", firstFrame))
                val intent = Intent()
                val strings = ArrayList<String>()
                strings.add(url)
                intent.putStringArrayListExtra("extra_result_selection_path", strings)
                activity?.setResult(Activity.RESULT_OK,intent)
                activity?.finish()
            }

            // Quitting finishes without setResult, so the caller gets the activity's default
            // canceled result.
            override fun quit() {
                activity?.finish()
            }
        })

        // Images-only is checked before videos-only, so if both flags are set the image feature
        // value wins.
        SelectionSpec.getInstance().also {
            if (it.onlyShowImages()){
                getView()!!.findViewById<JCameraView>(R.id.camera).setFeatures(257)
            }else if (it.onlyShowVideos()){
                getView()!!.findViewById<JCameraView>(R.id.camera).setFeatures(258)
            }else{
                getView()!!.findViewById<JCameraView>(R.id.camera).setFeatures(259)
            }
            if (it.isShowVideoTitle){
                getView()!!.findViewById<JCameraView>(R.id.camera).setTitle(it.title)
            }
            if (it.isShowVideoTime){
                getView()!!.findViewById<JCameraView>(R.id.camera).setTime()
            }
        }

    }

    /**
     * Resuming the fragment resumes the camera; this needs the view to exist.
     */
    override fun onResume() {
        super.onResume()
        getView()!!.findViewById<JCameraView>(R.id.camera).onResume()
    }

    /**
     * Pausing the fragment also pauses the camera view.
     */
    override fun onPause() {
        super.onPause()
        getView()!!.findViewById<JCameraView>(R.id.camera).onPause()
    }
}
