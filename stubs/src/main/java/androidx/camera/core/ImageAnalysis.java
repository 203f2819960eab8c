// Stand-in for CameraX's ImageAnalysis: no frames arrive without a camera; it keeps its settings.
package androidx.camera.core;

import android.util.Size;

public class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public void clearAnalyzer() {
    }

    public static class Builder {
        private final ImageAnalysis analysis = new ImageAnalysis();

        public Builder setTargetRotation(int rotation) {
            analysis.targetRotation = rotation;
            return this;
        }

        /**
         * The size is ignored here; CameraX uses it to choose the analysis resolution.
         */
        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return analysis;
        }
    }
}
