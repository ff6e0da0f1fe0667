// Plain stand-in for bundled analytics library code: the event handler.
package analytics;

public class EventHandler {
    public EventRouter router;
}
