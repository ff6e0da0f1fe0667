// Plain stand-in for bundled Play services sign-in library code.
package z1;

import java.util.Set;

public class u_2 {
    public Set e;
    public y1.c_2 g;
    public M.d_2 h;
}
