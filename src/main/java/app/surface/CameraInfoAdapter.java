/*
 * Exposes a CaptureResultData as FrameInfo, passing its tag bundle and timestamp through
 * unchanged.
 */
package app.surface;

import cameracore.FrameInfo;

import cameraimpl.CaptureResultData;
import cameraimpl.TagData;

public final class CameraInfoAdapter implements FrameInfo {
    public final CaptureResultData delegate;

    public CameraInfoAdapter(CaptureResultData delegate) {
        this.delegate = delegate;
    }

    @Override
    public final TagData getTagBundle() {
        return this.delegate.getTagBundle();
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }

    @Override
    public final int getRotationDegrees() {
        // Rotation is always reported as zero, whatever the capture.
        return 0;
    }
}
