// Plain stand-in for bundled fragment library code: applying an operation's view state.
package viewstate;

import android.view.View;

public final class ViewStates {
    /**
     * Does nothing; the fragment library sets visibility or removes the view.
     */
    public static void apply(View view, int state) {}
}
