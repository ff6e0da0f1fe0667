// Plain stand-in for bundled Play services sign-in library code.
package M;

import java.util.Set;

public class d_2 {
    public boolean N;
    public Object O;
    public A1.k_2 P;
    public Set Q;
    public void c(x1.b_2 result) {}
}
