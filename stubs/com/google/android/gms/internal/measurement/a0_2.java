// Plain stand-in for bundled measurement library code: a bundle receiver.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface a0_2 {
    void f(Bundle bundle) throws RemoteException;
}
