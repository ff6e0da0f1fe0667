// Plain stand-in for bundled measurement code: the measurement runtime.
package app.measurement;

public class MeasurementRuntime {
    public String appId;
    public Logger logger;
    public Object clock;

    public static void checkInitialized(Object component) {
    }

    public boolean isEnabled() {
        return false;
    }

    public PersistedState getStorage() {
        return null;
    }
}
