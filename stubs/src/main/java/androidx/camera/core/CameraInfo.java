// Stand-in for CameraX's CameraInfo: the lens's zoom state (1x until a zoom is asked for, at most 8x).
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class CameraInfo {
    static final float MAX_ZOOM = 8f;
    final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(new ZoomState(1f, MAX_ZOOM));

    public LiveData<ZoomState> getZoomState() {
        return zoom;
    }
}
