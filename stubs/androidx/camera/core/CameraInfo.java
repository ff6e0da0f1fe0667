// Stand-in for CameraX's CameraInfo.
package androidx.camera.core;

public final class CameraInfo {
    public final boolean flashUnit;

    /**
     * Flash presence is given here; CameraX reads it from the hardware.
     */
    public CameraInfo(boolean flashUnit) {
        this.flashUnit = flashUnit;
    }

    public boolean hasFlashUnit() {
        return flashUnit;
    }
}
