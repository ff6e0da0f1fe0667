// Plain stand-in for bundled CameraX core code: a capture session's settings.
package cameraimpl;

public class SessionSettings {
}
