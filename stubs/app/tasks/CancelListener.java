// Plain stand-in for bundled Play services tasks code: the cancel listener.
package app.tasks;

public interface CancelListener {
    void onCanceled();
}
