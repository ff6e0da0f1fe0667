// Plain stand-in for bundled fragment library code.
package androidx.fragment.app;

public class C_2 {
    public String i;
    public int j;
}
