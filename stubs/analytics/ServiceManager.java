// Plain stand-in for bundled analytics library code: the remote service connection.
package analytics;

import java.util.concurrent.atomic.AtomicReference;

public class ServiceManager extends BaseComponent {
    public ScreenClient service;

    public ServiceManager(Measurement measurement) { host = measurement; }

    public void initialize() {}

    public boolean isRemoteService() { return false; }

    public ServiceUtils getServiceUtils() { return null; }

    public void runOnConnection(Runnable task) {}

    public void sendConsentState(boolean changed) {}

    public void scheduleTimeout() {}

    public boolean isConnected() { return false; }

    public void flushQueue() {}

    public void connect() {}

    public void resetData() {}

    public void requestAppInstanceId(AtomicReference result) {}

    public ServiceStatus buildMetadata(boolean flag) { return null; }
}
