// Stand-in for CameraX's NightImageCaptureExtender: no vendor extension exists without a device.
package androidx.camera.extensions;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;

public class NightImageCaptureExtender {
    public static NightImageCaptureExtender create(ImageCapture.Builder builder) {
        return new NightImageCaptureExtender();
    }

    public boolean isExtensionAvailable(CameraSelector selector) {
        return false;
    }

    public void enableExtension(CameraSelector selector) {
    }
}
