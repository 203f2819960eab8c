// Stand-in for CameraX's ImageCapture: a picture is what the bound preview view shows, saved as JPEG into the
// MediaStore collection given.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    private Preview preview;

    /** The preview bound with this capture: its picture is what is taken. */
    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static class OutputFileOptions {
        final ContentResolver resolver;
        final Uri collection;
        final ContentValues values;

        OutputFileOptions(ContentResolver resolver, Uri collection, ContentValues values) {
            this.resolver = resolver;
            this.collection = collection;
            this.values = values;
        }

        public static class Builder {
            private final ContentResolver resolver;
            private final Uri collection;
            private final ContentValues values;

            public Builder(ContentResolver resolver, Uri collection, ContentValues values) {
                this.resolver = resolver;
                this.collection = collection;
                this.values = values;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(resolver, collection, values);
            }
        }
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        // The picture here is the preview's bitmap, saved on the calling thread. CameraX captures
        // from the camera, saves in the background and uses the executor only for callbacks.
        Bitmap frame = preview == null ? null : preview.picture();
        if (frame == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED, "not bound", null)));
            return;
        }
        Uri uri;
        try {
            uri = options.resolver.insert(options.collection, options.values);
            if (uri == null) throw new IllegalStateException("no row for " + options.collection);
            try (OutputStream out = options.resolver.openOutputStream(uri)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_FILE_IO, e.getMessage(), e)));
            return;
        }
        final Uri saved = uri;
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(saved)));
    }

    public static class Builder {
        private final ImageCapture capture = new ImageCapture();

        public Builder setTargetRotation(int rotation) {
            capture.targetRotation = rotation;
            return this;
        }

        /**
         * Returns the same instance on every build, whereas CameraX builds a new ImageCapture each
         * time.
         */
        public ImageCapture build() {
            return capture;
        }
    }
}
