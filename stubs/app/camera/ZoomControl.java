// Plain stand-in for bundled CameraX camera2 code: the zoom implementation interface.
package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

import app.capture.RequestOptionsBuilder;

public interface ZoomControl {
    float getMinZoom();

    float getMaxZoom();

    void addRequestOption(RequestOptionsBuilder builder);

    void resetZoom();

    Rect getSensorRegion();

    void onCaptureResult(TotalCaptureResult result);
}
