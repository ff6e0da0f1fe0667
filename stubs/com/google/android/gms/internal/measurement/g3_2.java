// Plain stand-in for bundled measurement library code: flag definitions.
package com.google.android.gms.internal.measurement;

public final class g3_2 {
    public static Flag a;
}
