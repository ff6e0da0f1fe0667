// Plain stand-in for bundled CameraX camera2 code: holds the callback handler.
package app.camera2;

import android.os.Handler;

public class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
