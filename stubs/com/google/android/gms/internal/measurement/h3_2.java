// Plain stand-in for bundled measurement library code: flag definitions.
package com.google.android.gms.internal.measurement;

public final class h3_2 {
    public static Flag A, D, E, H, M, d0, h, q, y;
}
