// Plain stand-in for bundled library code: a value callback.
package callbacks;

public interface ValueCallback {
    void accept(Object value);
}
