// Plain stand-in for bundled Play services code: a binder proxy.
package binder;

import android.os.Parcel;
import android.os.RemoteException;

public class ProxyBase {
    public Parcel obtainData() { return null; }

    /**
     * Sends nothing and gives null, where Play services returns the reply parcel.
     */
    public Parcel transact(Parcel data, int code) throws RemoteException { return null; }
}
