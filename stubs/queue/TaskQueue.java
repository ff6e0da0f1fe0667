// Plain stand-in for bundled coroutine dispatcher code: a task queue.
package queue;

import dispatch.ExecutorControl;

public class TaskQueue {
    public ExecutorControl control;

    public Runnable poll() { return null; }
}
