// Stand-in for CameraX's CameraControl: remembers the last focus point and the zoom asked for.
package androidx.camera.core;

public class CameraControl {
    private FocusMeteringAction lastFocus;
    final CameraInfo info = new CameraInfo();

    /** The zoom asked for, kept between the lens's 1x and its largest zoom; CameraInfo's zoom state follows. */
    public void setZoomRatio(float ratio) {
        float max = CameraInfo.MAX_ZOOM;
        info.zoom.setValue(new ZoomState(Math.max(1f, Math.min(ratio, max)), max));
    }

    public void startFocusAndMetering(FocusMeteringAction action) {
        lastFocus = action;
    }

    public FocusMeteringAction getLastFocus() {
        return lastFocus;
    }
}
