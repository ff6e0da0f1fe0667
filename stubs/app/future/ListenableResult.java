// Plain stand-in for bundled code: a settable listenable future.
package app.future;

import androidx.concurrent.futures.AbstractResolvableFuture;

public class ListenableResult extends AbstractResolvableFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}
