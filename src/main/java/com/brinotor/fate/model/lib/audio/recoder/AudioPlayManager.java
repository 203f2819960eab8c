/*
 * Keeps one MediaPlayer in a process-wide singleton. startPlay stops whatever is playing, prepares
 * the new source synchronously, and only then stores the player, uri and listener. stopPlay and
 * natural completion both clear that state through release. The listener then hears onStop or
 * onComplete, after the state is already cleared.
 */
package com.brinotor.fate.model.lib.audio.recoder;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * Plays one recording at a time.
 */
public class AudioPlayManager {

    private static final AudioPlayManager instance = new AudioPlayManager();

    private MediaPlayer player;
    private Uri playing;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() {
        return instance;
    }

    public void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        // Stopping first gives the previous listener its onStop before its state is replaced.
        stopPlay();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mediaPlayer.release();
            return;
        }
        player = mediaPlayer;
        playing = uri;
        this.listener = listener;
        mediaPlayer.setOnCompletionListener(mp -> {
            IAudioPlayListener done = this.listener;
            release();
            if (done != null) {
                done.onComplete(uri);
            }
        });
        mediaPlayer.start();
        if (listener != null) {
            listener.onStart(uri);
        }
    }

    public void stopPlay() {
        if (player == null) {
            return;
        }
        // Captured before release, because release nulls both fields.
        IAudioPlayListener stopped = listener;
        Uri uri = playing;
        player.stop();
        release();
        if (stopped != null) {
            stopped.onStop(uri);
        }
    }

    private void release() {
        if (player != null) {
            player.release();
        }
        player = null;
        playing = null;
        listener = null;
    }
}
