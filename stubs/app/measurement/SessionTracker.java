// Plain stand-in for bundled measurement code: the session tracker.
package app.measurement;

public class SessionTracker {
    public Object runtime;

    public void checkOnWorkerThread() {
    }

    public void checkReady() {
    }

    public PersistedState getState() {
        return null;
    }

    public Logger getLogger() {
        return null;
    }

    public EventRecorder getEventRecorder() {
        return null;
    }
}
