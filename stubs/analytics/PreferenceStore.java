// Plain stand-in for bundled analytics library code: the stored preferences.
package analytics;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public class PreferenceStore extends BaseComponent {
    public SharedPreferences sharedPreferences;
    public AppIdState personalizedAds, uploadRecord, appInstanceId, featureRollouts;
    public FirstOpenStore firstOpenTime;
    public BundlePref defaultParameters;
    public final AtomicBoolean startedFlag = new AtomicBoolean();

    public ConsentSettings getConsentSettings() { return null; }

    public SharedPreferences getPreferences() { return sharedPreferences; }

    public SharedPreferences getTcfPreferences() { return null; }

    public void setDeferredCollection(boolean deferred) {}
}
