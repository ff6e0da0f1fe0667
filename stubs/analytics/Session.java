// Plain stand-in for bundled analytics library code: the session.
package analytics;

public class Session {
    public void start() {}
}
