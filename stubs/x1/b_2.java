// Plain stand-in for bundled Play services sign-in library code.
package x1;

public class b_2 {
    public int j;

    public b_2(int code) {
        this.j = code;
    }
}
