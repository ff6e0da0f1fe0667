// Plain stand-in for Play services' OnCanceledListener, as bundled code uses it.
package tasks;

public interface CancelListener {
    void onCanceled();
}
