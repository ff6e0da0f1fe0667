// Plain stand-in for bundled analytics (measurement) library code.
package T1;

import com.google.android.gms.internal.measurement.P1_2;
import java.util.List;

public class F0_2 extends v0_2 {
    public P1_2 Q;
    public boolean V;
    public int W;
    public List H() { return null; }
    public void O() {}
}
