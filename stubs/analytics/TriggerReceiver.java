// Plain stand-in for bundled analytics library code: the trigger broadcast receiver.
package analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TriggerReceiver extends BroadcastReceiver {
    public TriggerReceiver(Measurement host) {}

    @Override
    public void onReceive(Context context, Intent intent) {}
}
