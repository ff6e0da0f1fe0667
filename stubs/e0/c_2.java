// Plain stand-in for bundled Material color code: blends two colors by a fraction.
package e0;

public final class c_2 {
    public static int b(float fraction, int startColor, int endColor) {
        return 0;
    }
}
