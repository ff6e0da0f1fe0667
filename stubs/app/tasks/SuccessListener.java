// Plain stand-in for bundled Play services tasks code: the success listener.
package app.tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
