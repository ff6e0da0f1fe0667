// Plain stand-in for bundled futures library code.
package C;

public class d_2 {
    public R.i_2 j;
}
