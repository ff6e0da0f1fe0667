// Plain stand-in for bundled CameraX code: a listener that accepts a value.
package util;

public interface ValueListener {
    void accept(Object value);
}
