// Plain stand-in for bundled measurement library code: initialization arguments.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class h0 {
    public String m;
    public Bundle o;
}
