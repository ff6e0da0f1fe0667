// Plain stand-in for bundled CameraX effects code: OpenGL state checks.
package glutil;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlChecks {
    /**
     * Both check nothing here, unlike CameraX, which throws IllegalStateException.
     */
    public static void checkInitialized(AtomicBoolean initialized, boolean expected) {
    }

    public static void checkGlThread(Thread glThread) {
    }
}
