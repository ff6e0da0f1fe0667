// Stand-in for CameraX's LifecycleCamera: a camera bound to a lifecycle owner.
package androidx.camera.lifecycle;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraInternal;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCamera {
    public final LifecycleOwner lifecycleOwner;
    public final CameraSelector cameraSelector;
    public final CameraInternal cameraInternal;

    /**
     * Ignores lifecycle events; CameraX's starts and stops the camera with them.
     */
    public LifecycleCamera(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, boolean hasFlashUnit) {
        this.lifecycleOwner = lifecycleOwner;
        this.cameraSelector = cameraSelector;
        this.cameraInternal = new CameraInternal(hasFlashUnit);
    }
}
