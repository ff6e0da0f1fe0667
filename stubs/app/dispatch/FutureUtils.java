// Plain stand-in for bundled future helpers.
package app.dispatch;

import app.future.ListenableResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    public static ListenableResult immediate(Object value) {
        ListenableResult result = new ListenableResult();
        result.set(value);
        return result;
    }

    public static Object getResult(Future future) throws ExecutionException {
        try {
            return future.get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
