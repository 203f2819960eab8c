// Stand-in for CameraX's Camera: the bound lens, its control and its state (the zoom).
package androidx.camera.core;

public class Camera {
    private final CameraSelector selector;
    private final CameraControl control = new CameraControl();

    public Camera(CameraSelector selector) {
        this.selector = selector;
    }

    public CameraInfo getCameraInfo() {
        return control.info;
    }

    public CameraControl getCameraControl() {
        return control;
    }

    public CameraSelector getSelector() {
        return selector;
    }
}
