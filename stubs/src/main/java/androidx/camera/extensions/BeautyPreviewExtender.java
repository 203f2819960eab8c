// Stand-in for CameraX's BeautyPreviewExtender: no vendor extension exists without a device.
package androidx.camera.extensions;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;

public class BeautyPreviewExtender {
    public static BeautyPreviewExtender create(Preview.Builder builder) {
        return new BeautyPreviewExtender();
    }

    public boolean isExtensionAvailable(CameraSelector selector) {
        return false;
    }

    public void enableExtension(CameraSelector selector) {
    }
}
