// Plain stand-in for bundled Play services code: a task continuation.
package continuations;

import tasks.TaskImpl;

public interface TaskContinuation {
    TaskImpl then(Object result) throws Exception;
}
