// Stand-in for CZXing's SoundPoolUtil: the beep after a scan, as a short system tone.
package me.devilsen.czxing.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

public class SoundPoolUtil {
    private ToneGenerator tone;

    public void loadDefault(Context context) {
        try {
            tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
        } catch (RuntimeException e) {
            tone = null;
        }
    }

    public void play() {
        if (tone != null) tone.startTone(ToneGenerator.TONE_PROP_BEEP, 100);
    }

    public void release() {
        if (tone != null) tone.release();
        tone = null;
    }
}
