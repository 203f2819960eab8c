package com.brinotor.fate.model.lib.audio.recoder;

import android.net.Uri;

/**
 * Playback of a recording: started, stopped by the user, or played to the end.
 */
public interface IAudioPlayListener {

    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
