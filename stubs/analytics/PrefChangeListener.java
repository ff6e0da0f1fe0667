// Plain stand-in for bundled analytics library code: a preference change callback.
package analytics;

public class PrefChangeListener {
    public PrefChangeListener(ConsentManager owner, Measurement host, int kind) {}
}
