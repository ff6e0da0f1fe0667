// Plain stand-in for bundled CameraX camera2 code: the camera device wrapper before API 28.
package app.camera2;

import android.hardware.camera2.CameraDevice;

public class DeviceImplBase {
    public final CameraDevice device;
    public final Object params;

    public DeviceImplBase(CameraDevice device, Object params) {
        this.device = device;
        this.params = params;
    }
}
