// Stand-in for CameraX's chaining future: when its input is done, runs the transform and completes with the transform's future.
package dispatch;

import app.dispatch.AsyncTransform;
import app.dispatch.FutureUtils;
import app.future.ListenableResult;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class DispatchFuture extends ListenableResult implements Runnable {
    public final ListenableFuture input;
    public final AsyncTransform function;

    public DispatchFuture(ListenableFuture input, AsyncTransform function) {
        this.input = input;
        this.function = function;
    }

    @Override
    public void run() {
        try {
            setFuture(function.apply(FutureUtils.getResult(input)));
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (RuntimeException | Error e) {
            setException(e);
        }
    }
}
