// Plain stand-in for bundled measurement library code: the dynamite measurement service.
package com.google.android.gms.measurement.internal;

import analytics.Measurement;

public class AppMeasurementDynamiteService {
    public Measurement a;
}
