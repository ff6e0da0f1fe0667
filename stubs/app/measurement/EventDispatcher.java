// Plain stand-in for bundled measurement code: posts events to the scheduler.
package app.measurement;

import android.os.Handler;

public class EventDispatcher {
    public MeasurementRuntime runtime;

    public Handler getScheduler() {
        return null;
    }
}
