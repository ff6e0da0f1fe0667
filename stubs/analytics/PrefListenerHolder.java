// Plain stand-in for bundled analytics library code: a preference change listener.
package analytics;

import android.content.SharedPreferences;

public class PrefListenerHolder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Object owner;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {}
}
