// Plain stand-in for bundled coroutine dispatcher code: a dispatcher.
package dispatch;

import queue.TaskQueue;

public interface ExecutorControl {
    boolean isDispatchNeeded();

    void dispatch(TaskQueue queue, Runnable task);
}
