// Plain stand-in for bundled Play services code: the direct executor.
package executors;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) { command.run(); }
}
