// Plain stand-in for bundled RecyclerView code: the view bounds check callback.
package app.list;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getLeft(View view);

    int getRight(View view);
}
