// Plain stand-in for bundled analytics library code: the remote measurement service.
package analytics;

import android.os.RemoteException;

public interface ScreenClient {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
