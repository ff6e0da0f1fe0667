// Plain stand-in for bundled Play services common library code.
package A1;

import android.os.IBinder;

public class x_2 {
    public IBinder j;
    public x1.b_2 k;
}
