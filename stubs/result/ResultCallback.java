// Plain stand-in for bundled fragment library code.
package result;

public interface ResultCallback {
    void onActivityResult(Object result);
}
