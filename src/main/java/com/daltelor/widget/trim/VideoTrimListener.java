package com.daltelor.widget.trim;

/**
 * Progress of a video trim: started, finished with the new file's path, or given up.
 */
public interface VideoTrimListener {
    void onStartTrim();

    void onFinishTrim(String url);

    void onCancel();
}
