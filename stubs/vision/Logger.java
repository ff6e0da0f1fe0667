// Plain stand-in for bundled camera library code (logger).
package vision;

public class Logger {
    public static void error(String tag, String message, Throwable failure) {}
}
