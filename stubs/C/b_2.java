// Plain stand-in for bundled futures library code.
package C;

public class b_2 extends d_2 {
    public Object o;
    public boolean cancel(boolean interrupt) { return false; }
}
