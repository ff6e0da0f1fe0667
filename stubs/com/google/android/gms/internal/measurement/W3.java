// Plain stand-in for bundled measurement library code: flag definitions.
package com.google.android.gms.internal.measurement;

public final class W3 {
    public static Flag a;
}
