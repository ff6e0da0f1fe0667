// Plain stand-in for bundled analytics library code: measurement utilities.
package analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.a0_2;

public class ServiceUtils extends BaseComponent {
    public boolean matchesDebugApp(String packageName, String debugApp) { return false; }

    public long getTriggerSupport() { return 0L; }

    public long getServiceVersion() { return 0L; }

    public boolean hasPermission(String permission) { return false; }

    public void returnBoolean(a0_2 receiver, boolean value) {}

    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) { return false; }

    public static boolean isReceiverEnabled(Context context) { return false; }

    public static boolean isServiceEnabled(Context context) { return false; }
}
