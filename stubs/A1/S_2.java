// Plain stand-in for bundled Play services common library code.
package A1;

import android.os.IBinder;

public class S_2 implements k_2 {
    public S_2(IBinder remote, String descriptor, int kind) {}
}
