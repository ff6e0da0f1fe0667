// Plain stand-in for bundled widget code: tap state fed by TouchHandler.
package widget;

public class TapDetector {
    public long lastTapTime;
    public boolean armed;

    public void onTap() {
    }
}
