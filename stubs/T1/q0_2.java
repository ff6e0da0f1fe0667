// Plain stand-in for bundled analytics (measurement) library code.
package T1;

import com.google.android.gms.internal.measurement.a0_2;

public class q0_2 implements Runnable {
    public q0_2(Z0_2 client, Object app, a0_2 receiver, int kind) {}

    @Override
    public void run() {}
}
