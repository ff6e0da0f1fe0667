// Plain stand-in for bundled fragment library code: a special-effects operation.
package androidx.fragment.app;

public class Q_2 {
    public int a;
    public Fragment c;
}
