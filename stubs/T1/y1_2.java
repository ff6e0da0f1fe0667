// Plain stand-in for bundled analytics (measurement) library code.
package T1;

import java.util.List;

public class y1_2 extends w0_2 {
    public List b0;
    public void b0() {}
    public void d0() {}
}
