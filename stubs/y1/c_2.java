// Plain stand-in for bundled Play services sign-in library code.
package y1;

import java.util.Set;

public class c_2 {
    public void g(A1.k_2 accessor, Set scopes) {}
    public void h() {}
}
