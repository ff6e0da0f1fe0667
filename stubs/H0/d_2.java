// Plain stand-in for bundled animation library code: a keyframes wrapper (package-private in Lottie).
package H0;

import com.airbnb.lottie.value.Keyframe;

public interface d_2 {
    float b();

    boolean c(float progress);

    float d();

    Keyframe g();

    boolean isEmpty();

    boolean j(float progress);
}
