// Plain stand-in for bundled analytics library code: a measurement component.
package analytics;

public class BaseComponent {
    public Object host;
    public boolean initialized;

    public void onInitialize() {}

    public void checkOnWorkerThread() {}

    public void checkInitialized() {}

    public Diagnostics getDiagnostics() { return null; }

    public PreferenceStore getPreferenceStore() { return null; }
}
