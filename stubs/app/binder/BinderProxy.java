// Plain stand-in for bundled Play services code: a binder proxy with its interface descriptor.
package app.binder;

import android.os.Parcel;

public class BinderProxy {
    public String descriptor;

    public void transact(Parcel data, int code) {
    }
}
