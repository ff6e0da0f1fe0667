package e2;

import android.graphics.Color;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws one line per entry in b across the carousel's current bounds, vertically when horizontal
 * and horizontally otherwise.
 */
public final class DebugItemDecoration extends ItemDecoration {
    public final Paint a = new Paint();
    /**
     * b is an unmodifiable wrapper around an empty list that nothing else can reach, so the loop
     * in onDrawOver never runs.
     */
    public final List b = Collections.unmodifiableList(new ArrayList());

    public DebugItemDecoration() {
        this.a.setStrokeWidth(5.0f);
        this.a.setColor(Color.MAGENTA);
    }

    /**
     * The paint is reset before the loop, even when the list gives nothing to draw.
     */
    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        // The stroke width set in the constructor is replaced here by a dimension resource on
        // every draw.
        this.a.setStrokeWidth(recyclerView.getResources().getDimension(2131099885));
        for (c_2 entry : (List<c_2>) this.b) {
            entry.getClass();
            // A blend ratio of 0 gives plain magenta on every pass.
            this.a.setColor(ColorUtils.blendARGB(Color.MAGENTA, Color.BLUE, 0.0f));
            // The layout manager is cast to CarouselLayoutManager, so this decoration only works
            // on a carousel-backed RecyclerView.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).canScrollHorizontally()) {
                float top = recyclerView.getLayoutManager().getPaddingTop();
                float bottom = recyclerView.getLayoutManager().getHeight() - recyclerView.getLayoutManager().getPaddingBottom();
                entry.getClass();
                // Always at x 0, from top padding to height minus bottom padding: height 600 with
                // 20 each way draws from 20 to 580.
                canvas.drawLine(0.0f, top, 0.0f, bottom, this.a);
            } else {
                float left = recyclerView.getLayoutManager().getPaddingLeft();
                float right = recyclerView.getLayoutManager().getWidth() - recyclerView.getLayoutManager().getPaddingRight();
                entry.getClass();
                // Always at y 0, from left padding to width minus right padding: width 400 with 10
                // each way draws from 10 to 390.
                canvas.drawLine(left, 0.0f, right, 0.0f, this.a);
            }
        }
    }
}
