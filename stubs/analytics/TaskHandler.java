// Plain stand-in for bundled analytics library code: the worker-thread scheduler.
package analytics;

public class TaskHandler {
    public void assertOnWorkerThread() {}
}
