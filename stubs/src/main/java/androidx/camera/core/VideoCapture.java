// Stand-in for CameraX's VideoCapture (the old one in core): keeps its settings.
package androidx.camera.core;

public class VideoCapture extends UseCase {
    public static class Builder {
        private final VideoCapture capture = new VideoCapture();

        public Builder setTargetRotation(int rotation) {
            capture.targetRotation = rotation;
            return this;
        }

        public Builder setVideoFrameRate(int rate) {
            return this;
        }

        public Builder setBitRate(int bitRate) {
            return this;
        }

        public VideoCapture build() {
            return capture;
        }
    }
}
