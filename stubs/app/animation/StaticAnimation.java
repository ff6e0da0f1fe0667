// Plain stand-in for bundled Lottie animation code: an animation with one static value.
package app.animation;

import java.util.List;

public class StaticAnimation extends BaseAnimation {
    public final int kind;
    public final List keyframes;

    public StaticAnimation(int kind, List keyframes) {
        this.kind = kind;
        this.keyframes = keyframes;
    }
}
