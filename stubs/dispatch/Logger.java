// Plain stand-in for bundled coroutine code: the uncaught exception handler.
package dispatch;

import kotlin.coroutines.CoroutineContext;

public final class Logger {
    /**
     * Reports nothing here, unlike kotlinx coroutines, which hands the exception on.
     */
    public static void handleException(CoroutineContext context, Throwable exception) {}
}
