// Plain stand-in for bundled CameraX camera2 code: capture request options builder.
package app.capture;

public class RequestOptionsBuilder {
}
