// Plain stand-in for ML Kit's completed result task, as TaggedWrapper's continuation role returns it.
package app.tasks;

public class PendingTask {
    public final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }
}
