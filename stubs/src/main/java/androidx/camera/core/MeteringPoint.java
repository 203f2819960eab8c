// Stand-in for CameraX's MeteringPoint: a point of the preview, 0..1 each way.
package androidx.camera.core;

public class MeteringPoint {
    public final float x, y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
