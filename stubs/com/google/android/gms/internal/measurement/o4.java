// Plain stand-in for bundled measurement library code: flag definitions.
package com.google.android.gms.internal.measurement;

public final class o4 {
    public static Flag b, d;
}
