// Plain stand-in for bundled analytics library code: initialization parameters.
package analytics;

import com.google.android.gms.internal.measurement.h0;

public class InitParams {
    public long version;
    public h0 initArgs;
}
