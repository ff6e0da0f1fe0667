// Plain stand-in for bundled CameraX core code: a frame's image info.
package cameracore;

import cameraimpl.TagData;

public interface FrameInfo {
    TagData getTagBundle();

    long getTimestamp();

    int getRotationDegrees();
}
