// Plain stand-in for bundled lifecycle library code (observer).
package androidx.lifecycle;

public interface A_2 {
    void x(Object value);
}
