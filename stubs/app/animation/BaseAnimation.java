// Plain stand-in for bundled Lottie animation code: the keyframe animation base.
package app.animation;

public abstract class BaseAnimation {
}
