// Stand-in for CameraX's CameraControl: remembers the last focus point asked for.
package androidx.camera.core;

public class CameraControl {
    private FocusMeteringAction lastFocus;

    public void startFocusAndMetering(FocusMeteringAction action) {
        lastFocus = action;
    }

    public FocusMeteringAction getLastFocus() {
        return lastFocus;
    }
}
