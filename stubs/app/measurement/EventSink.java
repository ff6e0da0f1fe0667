// Plain stand-in for bundled measurement code: receives logged events.
package app.measurement;

import android.os.Bundle;

public interface EventSink {
    void onEvent(String appId, String name, Bundle params);
}
