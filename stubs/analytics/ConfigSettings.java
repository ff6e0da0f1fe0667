// Plain stand-in for bundled analytics library code: manifest and flag configuration.
package analytics;

public class ConfigSettings {
    public String debugAppPackage;

    public boolean isEnabled(String appId, Object flag) { return false; }

    public ConsentStatus getConsentDefault(String key, boolean fallback) { return null; }

    public Boolean getBoolean(String key) { return null; }

    public boolean isServiceProcess() { return false; }
}
