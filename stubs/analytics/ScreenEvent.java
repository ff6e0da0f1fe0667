// Plain stand-in for bundled analytics library code: a screen view.
package analytics;

public class ScreenEvent {
    public long screenId;
    public String screenName, screenClass;
}
