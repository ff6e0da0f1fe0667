// Plain stand-in for bundled Lottie animation code: an animation over keyframes.
package app.animation;

import java.util.List;

public class KeyframeAnimation extends BaseAnimation {
    public final List keyframes;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
