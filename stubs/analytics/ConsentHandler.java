// Plain stand-in for bundled analytics library code: the session holder.
package analytics;

public class ConsentHandler {
    public Session session;
}
