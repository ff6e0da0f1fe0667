package com.google.android.material.datepicker;

import android.view.View;

import app.items.ImageItem;

/** Stand-in for the shared click-listener class the list rows use: kind 1 runs an ImageItem's action. */
public final class n_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((ImageItem) target).action.invoke();
    }
}
