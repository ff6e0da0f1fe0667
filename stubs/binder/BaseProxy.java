// Plain stand-in for bundled Play services base code.
package binder;

import android.os.IBinder;

public class BaseProxy {
    public String descriptor;
    public IBinder remote;
}
