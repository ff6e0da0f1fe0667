// Plain stand-in for bundled analytics library code: service setup.
package analytics;

public class ServiceSetup {
    public ServiceSetup(Measurement measurement) {}

    public void prepare() {}
}
