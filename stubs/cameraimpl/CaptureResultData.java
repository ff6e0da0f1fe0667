// Plain stand-in for bundled CameraX core code: a camera capture result.
package cameraimpl;

public interface CaptureResultData {
    TagData getTagBundle();

    long getTimestamp();
}
