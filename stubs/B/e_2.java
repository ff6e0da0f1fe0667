// Plain stand-in for bundled Play services string helper code.
package B;

public class e_2 {
    public u.d_2 P;

    public e_2(String name) {}
}
