// Plain stand-in for bundled analytics library code: a stored string value and its task runner.
package analytics;

public class AppIdState {
    public Object runner;

    public String get() { return null; }

    public void set(String value) {}

    public void scheduleNext() {}
}
