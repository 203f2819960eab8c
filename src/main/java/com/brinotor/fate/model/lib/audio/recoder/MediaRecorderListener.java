package com.brinotor.fate.model.lib.audio.recoder;

/**
 * What a recording reports: the level (dB) and the time recorded (ms) while it runs, then its end.
 */
public interface MediaRecorderListener {

    void onUpdate(double db, long time);

    /** status 0 when the file at path is complete, -1 when the recording failed. */
    void onRecorderFinish(int status, String path);
}
