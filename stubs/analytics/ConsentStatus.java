// Plain stand-in for bundled analytics library code: a consent status.
package analytics;

public enum ConsentStatus {
    UNINITIALIZED
}
