// Plain stand-in for bundled RecyclerView item animator code.
package J0;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class g extends AnimatorListenerAdapter {
    public g(j_2 animator, h_2 move, ViewPropertyAnimator animation, View view, int kind) {}
}
