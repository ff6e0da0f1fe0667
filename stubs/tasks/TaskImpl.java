// Plain stand-in for Play services' internal task class, as bundled code uses it.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskImpl {
    public final List listeners = new ArrayList();
    public Object result;
    public Exception exception;

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Only stores the value here; Play services also completes the task and runs listeners.
     */
    public void setResult(Object value) {
        result = value;
    }

    public void setException(Exception e) {
        exception = e;
    }

    public void complete() {
    }

    public void addSuccessListener(Object executor, Object listener) {
    }

    public void addFailureListener(Object executor, Object listener) {
    }

    public void flushIfComplete() {
    }
}
