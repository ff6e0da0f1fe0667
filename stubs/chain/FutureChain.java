// Plain stand-in for bundled camera futures code.
package chain;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public class FutureChain {
    public Completer completer;
    public boolean cancel() { return false; }
}
