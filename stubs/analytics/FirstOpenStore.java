// Plain stand-in for bundled analytics library code: a stored long value.
package analytics;

public class FirstOpenStore {
    public long get() { return 0L; }

    public void set(long value) {}
}
