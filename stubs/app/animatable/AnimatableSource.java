// Plain stand-in for bundled Lottie model code: an animatable value built from keyframes.
package app.animatable;

import java.util.List;

import app.animation.BaseAnimation;

public interface AnimatableSource {
    BaseAnimation get();

    List getList();

    boolean hasSingleItem();
}
