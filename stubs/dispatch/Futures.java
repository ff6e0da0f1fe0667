// Stand-in for CameraX's Futures utility: chains an asynchronous transform onto a future.
package dispatch;

import app.dispatch.AsyncTransform;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class Futures {
    public static DispatchFuture transform(ListenableFuture input, AsyncTransform function, Executor executor) {
        DispatchFuture output = new DispatchFuture(input, function);
        input.addListener(output, executor);
        return output;
    }
}
