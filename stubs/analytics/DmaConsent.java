// Plain stand-in for bundled analytics library code: DMA consent states.
package analytics;

import android.os.Bundle;

import java.util.EnumMap;

public class DmaConsent {
    public EnumMap states;
    public int source;
    public String serialized;

    public DmaConsent(EnumMap states, int source, Boolean personalization, String cps) {
        this.states = states;
        this.source = source;
    }

    public DmaConsent(Boolean adUserData, int source, Boolean personalization, String cps) { this.source = source; }

    public static DmaConsent parse(String serialized) { return null; }

    public static DmaConsent fromBundle(Bundle bundle, int source) { return null; }

    public static Boolean adPersonalizationFromBundle(Bundle bundle) { return null; }
}
