// Plain stand-in for bundled measurement library code: the install referrer service.
package com.google.android.gms.internal.measurement;

public interface J_2 {
}
