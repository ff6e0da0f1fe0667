// Plain stand-in for bundled Lottie value code: one keyframe.
package app.keyframe;

public class Keyframe {
    public boolean isStatic() {
        return false;
    }
}
