// Plain stand-in for bundled measurement library code: a flag group holder.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class U3 {
    public static Supplier j;
}
