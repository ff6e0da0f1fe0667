// Plain stand-in for bundled measurement library code: a flag value.
package com.google.android.gms.internal.measurement;

public class Flag {
    public Object a() { return null; }
}
