// Plain stand-in for bundled analytics library code: the measurement runtime, which other bundled code reads as T1.i0_2.
package analytics;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class Measurement extends T1.i0_2 {
    public Context context;
    public TaskHandler scheduler;
    public Diagnostics diagnostics;
    public ServiceSetup serviceSetup;
    public AppSettings appSettings;
    public StorageManager storageManager;
    public ServiceManager serviceManager;
    public ServiceUtils serviceUtils;
    public PreferenceStore preferenceStore;
    public ConfigSettings config;
    public ConsentManager consentManager;
    public ConsentHandler consentHandler;
    public final AtomicInteger startedComponents = new AtomicInteger();
    public int componentCount;
    public boolean ready;
    public long startTime;
    public String appIdOverride;
    public Boolean enabledOverride;

    public static void requireInitialized(Object component) {}

    public static void requireStarted(Object component) {}

    public static void requireActive(Object component) {}

    public AppSettings getAppSettings() { return appSettings; }

    public ServiceManager getServiceManager() { return serviceManager; }

    public StorageManager getDatabase() { return null; }

    public void ensureStarted() {}

    public boolean isUploadPossible() { return false; }

    public boolean isMeasurementEnabled() { return false; }
}
