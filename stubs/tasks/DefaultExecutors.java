// Plain stand-in for Play services' internal executors, as bundled code uses them.
package tasks;

import executors.DirectExecutor;

public final class DefaultExecutors {
    /**
     * Null here; Play services provides a direct executor.
     */
    public static DirectExecutor direct;
}
