// Plain stand-in for bundled CameraX effects code: the OpenGL renderer.
package processing;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public class GlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread glThread;

    public void removeOutputSurface(Surface surface, boolean unregister) {
    }
}
