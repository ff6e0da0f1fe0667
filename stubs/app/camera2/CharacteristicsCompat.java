// Plain stand-in for bundled CameraX camera2 code: camera characteristics wrapper.
package app.camera2;

import android.hardware.camera2.CameraCharacteristics;

public class CharacteristicsCompat {
    /**
     * Always null here; CameraX's wrapper returns the device's characteristic value.
     */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return null;
    }
}
