// Plain stand-in for bundled Play services code: a module selection.
package J1;

public class d_2 {
    public int a, b, c;
}
