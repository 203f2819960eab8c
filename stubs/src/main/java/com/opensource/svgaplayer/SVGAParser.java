// Stand-in for SVGAPlayer-Android's SVGAParser: finds the animation file in the app's assets. The file format is a
// renderer's and is not parsed: a file that is there completes with an entity of its size in frames (one a KB,
// at least one), a file that is not there reports an error.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        int size;
        try (InputStream in = context.getAssets().open(name)) {
            size = in.available();
        } catch (IOException e) {
            main.post(callback::onError);
            return;
        }
        SVGAVideoEntity entity = new SVGAVideoEntity(name, Math.max(1, size / 1024));
        main.post(() -> callback.onComplete(entity));
    }
}
