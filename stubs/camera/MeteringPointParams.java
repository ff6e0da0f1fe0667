// Stand-in for CameraX's MeteringPoint: a normalized point, its size and aspect ratio.
package camera;

import android.util.Rational;

public final class MeteringPointParams {
    public float x;
    public float y;
    public float size;
    public Rational aspectRatio;
}
