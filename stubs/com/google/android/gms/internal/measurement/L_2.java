// Plain stand-in for bundled measurement library code: the install referrer service proxy.
package com.google.android.gms.internal.measurement;

import binder.ProxyBase;

public class L_2 extends ProxyBase implements J_2 {
}
