// Plain stand-in for bundled Play services tasks code: the failure listener.
package app.tasks;

public interface OnFailureListener {
    void onFailure(Exception exc);
}
