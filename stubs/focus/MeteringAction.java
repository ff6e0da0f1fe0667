// Stand-in for CameraX's FocusMeteringAction and its builder: one metering point.
package focus;

import camera.MeteringPointParams;

public final class MeteringAction {
    public final MeteringPointParams point;

    public MeteringAction(MeteringPointParams point) {
        this.point = point;
    }

    /**
     * Copies one point only; CameraX keeps separate AF, AE and AWB lists.
     */
    public MeteringAction(MeteringAction builder) {
        this.point = builder.point;
    }
}
