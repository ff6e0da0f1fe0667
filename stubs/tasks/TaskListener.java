// Stand-in for Play services' listener registration: a listener and the executor it runs on.
package tasks;

import java.util.concurrent.Executor;

public class TaskListener {
    public final Executor executor;
    public Object delegate;
    public Object listener;

    public TaskListener(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(Task task) {
        executor.execute(() -> ((OnCompleteListener) listener).onComplete(task));
    }

    public void onFailure(Exception e) {
    }

    public void onCanceled() {
    }
}
