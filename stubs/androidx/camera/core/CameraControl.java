// Stand-in for CameraX's CameraControl: records the torch state and the last focus/metering action.
package androidx.camera.core;

import focus.MeteringAction;

public final class CameraControl {
    public boolean torchEnabled;
    public MeteringAction lastFocusAction;

    /**
     * Only records the flag, unlike CameraX, which returns a future and switches the torch.
     */
    public void enableTorch(boolean torch) {
        torchEnabled = torch;
    }

    public void startFocusAndMetering(MeteringAction action) {
        lastFocusAction = action;
    }
}
