// Stand-in for CameraView's JCameraView (cjt2325:cameralibrary, not served). The camera is a device and is not
// rebuilt: the view keeps its settings and takes the pictures it is handed (capture, what the camera would deliver).
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    private JCameraListener listener;
    private ErrorListener errorListener;
    private int features;
    private String saveVideoPath;
    private String tip = "";
    private String title = "";
    private int mediaQuality;
    private boolean showTime;
    private boolean resumed;

    public JCameraView(Context context) {
        super(context);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.listener = listener;
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime() {
        showTime = true;
    }

    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    /** A photo from the camera: handed to the listener while the view is resumed. */
    public void capture(Bitmap bitmap) {
        if (resumed && listener != null) listener.captureSuccess(bitmap);
    }
}
