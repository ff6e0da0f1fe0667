// Plain stand-in for bundled analytics library code: consent states with their source.
package analytics;

import android.os.Bundle;

import java.util.EnumMap;

public class ConsentSettings {
    public EnumMap states;
    public int source;

    public ConsentSettings(EnumMap states, int source) {
        this.states = states;
        this.source = source;
    }

    public ConsentSettings(int source) { this.source = source; }

    public static boolean canOverride(int source, int storedSource) { return false; }

    public static ConsentSettings fromBundle(Bundle bundle, int source) { return null; }

    public boolean isGranted(ConsentType type) { return false; }
}
