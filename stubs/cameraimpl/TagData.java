// Plain stand-in for bundled CameraX core code: a capture's tag bundle.
package cameraimpl;

public class TagData {
}
