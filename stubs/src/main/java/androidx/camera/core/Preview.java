// Stand-in for CameraX's Preview: the use case that feeds a preview view.
package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.function.Supplier;

public class Preview extends UseCase {
    public interface SurfaceProvider {
        void onAttached(Preview preview);
    }

    private SurfaceProvider surfaceProvider;
    private Supplier<Bitmap> pictureSource;

    /** Where the surface's picture comes from (the preview view attached). */
    public void setPictureSource(Supplier<Bitmap> source) {
        pictureSource = source;
    }

    Bitmap picture() {
        return pictureSource == null ? null : pictureSource.get();
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        if (provider != null) provider.onAttached(this);
    }

    public static class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
