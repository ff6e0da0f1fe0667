// Plain stand-in for bundled analytics library code: the service connection.
package analytics;

public class ServiceConnectionHolder {
    public boolean connecting;
    public ServiceManager manager;
}
