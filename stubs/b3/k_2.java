// Plain stand-in for bundled components library code (executor).
package b3;

import java.util.concurrent.Executor;

public enum k_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {}
}
