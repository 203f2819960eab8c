// Stand-in for CameraX's FocusMeteringAction: focus on a point.
package androidx.camera.core;

public final class FocusMeteringAction {
    public final MeteringPoint point;

    private FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public static class Builder {
        private final MeteringPoint point;

        /**
         * Keeps only the point; CameraX's builder also sets default AF/AE/AWB modes and an
         * auto-cancel duration.
         */
        public Builder(MeteringPoint point) {
            this.point = point;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
