// Plain stand-in for bundled androidx core code: receiver registration on API 26.
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class ReceiverApi26 {
    /**
     * Registers nothing, where the platform call registers the receiver and may return a sticky
     * intent.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) { return null; }
}
