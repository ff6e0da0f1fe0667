// Plain stand-in for bundled analytics library code: app metadata for the service.
package analytics;

public class ServiceStatus {
}
