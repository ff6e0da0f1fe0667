// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class LogSink {
    public void b(Object value, String message) {}
    public void c(String message) {}
}
