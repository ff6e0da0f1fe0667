// Stand-in for Play services' OnSuccessListener.
package tasks;

public interface SuccessListener {
    void onVoidResult(Object result);
}
