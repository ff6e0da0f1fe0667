// Plain stand-in for bundled measurement code: logs one event on the scheduler.
package app.barcode;

import android.os.Bundle;

public final class EventLogRunnable implements Runnable {
    public final Object sink;
    public final String appId;
    public final String name;
    public final Bundle params;

    public EventLogRunnable(Object sink, String appId, String name, Bundle params) {
        this.sink = sink;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
    }
}
