// Plain stand-in for bundled analytics library code: the property store front end.
package analytics;

public class EventRouter {
    public void ensureInitialized() {}

    public ServiceStatus getMetadata(String appId) { return null; }

    public void removeProperty(EventJob job, ServiceStatus metadata) {}

    public void storeProperty(EventJob job, ServiceStatus metadata) {}
}
