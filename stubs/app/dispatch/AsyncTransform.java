// Plain stand-in for bundled code: an asynchronous function from a value to a future.
package app.dispatch;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture apply(Object input);
}
