// Plain stand-in for Play services' failure callback, as bundled code uses it.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
