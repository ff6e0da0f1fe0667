// Plain stand-in for bundled analytics (measurement) library code.
package T1;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.a0_2;

public class I1_2 {
    public void M(a0_2 receiver, long value) {}
    public t_2 u(String name, Bundle params, String origin, long time, boolean check) { return null; }
}
