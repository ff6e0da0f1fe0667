package app.list;

import android.view.View;

import app.items.ImageItem;

/** The list rows' click listener: kind 1 runs an ImageItem's action. */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RowClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((ImageItem) target).action.invoke();
    }
}
