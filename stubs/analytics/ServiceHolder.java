// Plain stand-in for bundled analytics library code: the upload record holder.
package analytics;

public class ServiceHolder {
    public Measurement measurement;

    public boolean isConfigured() { return false; }

    public boolean shouldClear() { return false; }
}
