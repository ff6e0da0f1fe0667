// Plain stand-in for bundled analytics library code: one log channel.
package analytics;

public class InfoLogger {
    public void log(String message) {}

    public void logValue(Object value, String message) {}

    public void logValues(Object first, Object second, String message) {}
}
