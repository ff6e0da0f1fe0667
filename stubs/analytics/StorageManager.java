// Plain stand-in for bundled analytics library code: local storage.
package analytics;

public class StorageManager {
    public StorageManager(Measurement measurement) {}

    public void initialize() {}

    public void reset() {}
}
