// Plain stand-in for bundled camera futures code.
package chain;

public interface FutureCallback {
    void onCaptureFailed(Throwable failure);
}
