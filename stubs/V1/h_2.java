// Plain stand-in for bundled Play services sign-in library code.
package V1;

public class h_2 {
    public x1.b_2 j;
    public A1.x_2 k;
}
