// Plain stand-in for bundled analytics library code: the consent front end.
package analytics;

public class ConsentManager extends BaseComponent {
    public PrefListenerHolder tcfListener;
    public PrefChangeListener tcfCallback;
    public ServiceHolder serviceHolder;

    public void setConsent(ConsentSettings settings, long time, boolean changed) {}

    public void applyConsent(ConsentSettings settings) {}

    public void setDmaConsent(DmaConsent consent, boolean changed) {}

    public void setUserProperty(String origin, String name, Object value, boolean flag, long time) {}

    public void refreshTcfData() {}

    public void setAppInstanceId(String id) {}

    public void onMeasurementEnabled() {}

    public void setMeasurementEnabled(Boolean enabled, boolean flag) {}
}
