// Stand-in for CameraX's MeteringPointFactory: maps view coordinates to normalized ones.
package camera;

import android.graphics.PointF;
import android.util.Rational;

public final class MeteringPointFactory {
    public final float width;
    public final float height;
    public final Rational defaultAspectRatio;

    public MeteringPointFactory(int width, int height) {
        this.width = width;
        this.height = height;
        this.defaultAspectRatio = new Rational(width, height);
    }

    /**
     * Unlike CameraX, gives a bare PointF, not a MeteringPoint.
     */
    public PointF createPoint(float x, float y) {
        return new PointF(x / width, y / height);
    }
}
