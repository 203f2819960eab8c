// Stand-in for CameraX's ProcessCameraProvider: binds use cases to a lifecycle; an ImageCapture bound with a Preview
// whose surface is a PreviewView takes its pictures from that view.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public void unbindAll() {
        bound.clear();
    }

    public List<UseCase> getBound() {
        return bound;
    }

    /**
     * Unlike CameraX, which opens and closes the camera with the owner's lifecycle, this stub
     * ignores the owner and appends the use cases with no checks.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        bound.addAll(Arrays.asList(useCases));
        Preview preview = null;
        for (UseCase u : useCases) if (u instanceof Preview) preview = (Preview) u;
        for (UseCase u : useCases) if (u instanceof ImageCapture) ((ImageCapture) u).setPreview(preview);
        return new Camera(selector);
    }
}
