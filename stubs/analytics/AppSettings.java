// Plain stand-in for bundled analytics library code: app identity settings.
package analytics;

public class AppSettings extends BaseComponent {
    public long lastTimestamp;
    public long version;
    public String currentId;
    public String admobAppId;

    public AppSettings(Measurement measurement) { host = measurement; }

    public void initialize() {}

    public String getPackageName() { return null; }

    public String getGmpAppId() { return null; }

    public void resetCachedIds() {}
}
