// Stand-in for CameraX's executor factory: its direct executor.
package factories;

import executors.CallbackExecutor;

public final class ExecutorFactory {
    public static CallbackExecutor create() {
        return new CallbackExecutor(null);
    }
}
