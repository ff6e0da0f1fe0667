// Stand-in for CameraX's CameraInternal: holds the camera's control and info.
package androidx.camera.core.impl;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;

public final class CameraInternal {
    public final CameraControl cameraControl = new CameraControl();
    public final CameraInfo cameraInfo;

    public CameraInternal(boolean hasFlashUnit) {
        this.cameraInfo = new CameraInfo(hasFlashUnit);
    }
}
