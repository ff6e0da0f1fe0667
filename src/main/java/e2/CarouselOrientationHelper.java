/*
 * Reports the edge positions of a CarouselLayoutManager's area, switching on b. With b 0, left and
 * right include padding while top and bottom do not, and start is 0; with any other b, top and
 * bottom include padding, left and right do not, and start follows the layout direction. The
 * two-argument constructor stores b and c and, through the one-argument constructor, sets a to 0
 * when b is 1 and to 1 for every other value.
 */
package e2;

import android.view.View;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper {

    public final int a;

    public int b;

    public CarouselLayoutManager c;

    public CarouselOrientationHelper(CarouselLayoutManager layoutManager, int b) {
        // a is set to the opposite of b
        this(b == 1 ? 0 : 1);
        this.b = b;
        this.c = layoutManager;
    }

    /**
     * Sets only a, leaving b at 0 and c null, so every getter throws NullPointerException unless c
     * is assigned first.
     */
    public CarouselOrientationHelper(int a) {
        this.a = a;
    }

    public final int getParentBottom() {
        switch (this.b) {
            case 0:
                return this.c.getHeight();
            default:
                CarouselLayoutManager layoutManager = this.c;
                // In the non-zero mode, the parent bottom is the height minus bottom padding, while mode 0
                // returns the height.
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
        }
    }

    public final int getParentLeft() {
        switch (this.b) {
            case 0:
                return this.c.getPaddingLeft();
            default:
                return 0;
        }
    }

    public final int getParentRight() {
        switch (this.b) {
            case 0:
                CarouselLayoutManager layoutManager = this.c;
                // Example: a width of 1080 with right padding 32 gives 1048.
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            default:
                return this.c.getWidth();
        }
    }

    public final int getParentStart() {
        switch (this.b) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager layoutManager = this.c;
                // Returns the width only in a right-to-left layout, otherwise 0.
                return layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? layoutManager.getWidth() : 0;
        }
    }

    public final int getParentTop() {
        // Same split as the other getters: b 0 gives 0, any other value gives the top padding.
        return this.b == 0 ? 0 : this.c.getPaddingTop();
    }
}
