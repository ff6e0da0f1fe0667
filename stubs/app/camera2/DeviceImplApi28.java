// Plain stand-in for bundled CameraX camera2 code: the camera device wrapper on API 28+.
package app.camera2;

import android.hardware.camera2.CameraDevice;

public class DeviceImplApi28 extends DeviceImplBase {
    public DeviceImplApi28(CameraDevice device, Object params) {
        super(device, params);
    }
}
