// Plain stand-in for bundled measurement code: records events and user properties.
package app.measurement;

import android.os.Bundle;

public class EventRecorder {
    public void setUserProperty(long timeMillis, Object value, String origin, String name) {
    }

    public void logEvent(long timeMillis, Bundle params, String origin, String name) {
    }
}
