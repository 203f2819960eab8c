// Stand-in for CameraX's CameraXExecutors: the main thread executor.
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Executor mainThreadExecutor() {
        return MAIN::post;
    }
}
