// Stand-in for Play services' Task: completes once; each listener runs on the executor it names, also when added after completion.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class Task {
    public final Queue<TaskListener> listeners = new ConcurrentLinkedQueue<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public Task addOnSuccessListener(Executor executor, SuccessListener listener) {
        return add(executor, task -> {
            if (task.getException() == null) listener.onSuccess(task.getResult());
        });
    }

    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return add(executor, task -> {
            if (task.getException() != null) listener.onFailure(task.getException());
        });
    }

    private Task add(Executor executor, OnCompleteListener listener) {
        listeners.add(new TaskListener(executor, listener));
        notifyListeners();
        return this;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * Returns null or a stale value here, where Play services throws IllegalStateException before
     * completion and RuntimeExecutionException on failure.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * A second completion overwrites here, where Play services' TaskCompletionSource.setResult
     * throws instead.
     */
    public void setResult(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        notifyListeners();
    }

    public void setException(Exception e) {
        synchronized (this) {
            exception = e;
            complete = true;
        }
        notifyListeners();
    }

    // Hands every waiting listener to its executor once the task is complete.
    public void notifyListeners() {
        if (!isComplete()) return;
        TaskListener listener;
        while ((listener = listeners.poll()) != null) listener.onComplete(this);
    }
}
