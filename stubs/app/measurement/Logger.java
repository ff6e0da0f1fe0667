// Plain stand-in for bundled measurement code: the logger and its level channels.
package app.measurement;

public class Logger {
    public Logger verbose;
    public Logger warning;

    public boolean isLoggable(int level) {
        return false;
    }

    public void log(String message) {
    }

    public void logWith(Object value, String message) {
    }
}
