// Stand-in for CameraX (androidx.camera, not served): the camera is a device and is not rebuilt. These classes keep
// the use cases a screen binds and take a picture of what the preview view shows. UseCase: something bound to it.
package androidx.camera.core;

public abstract class UseCase {
    int targetRotation;
}
