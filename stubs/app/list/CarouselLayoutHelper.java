// Plain stand-in for bundled RecyclerView code: the layout manager the bounds callback reads.
package app.list;

import android.view.View;

public class CarouselLayoutHelper {
    public int width;

    public View getChildAt(int index) {
        return null;
    }

    public int getPaddingLeft() {
        return 0;
    }

    public int getPaddingRight() {
        return 0;
    }
}
