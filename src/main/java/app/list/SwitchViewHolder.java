package app.list;

import J0.g0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevel.quickscan.R;
import com.google.android.material.materialswitch.MaterialSwitch;

import w3.Intrinsics;

/**
 * Caches the icon, title and toggle so each rebind only updates values.
 */
public final class SwitchViewHolder extends g0_2 {
    public final ImageView icon;
    public final TextView title;
    public final MaterialSwitch toggle;

    public SwitchViewHolder(View view) {
        super(view);
        View iconView = view.findViewById(R.id.icon);
        Intrinsics.d(iconView, "findViewById(...)");
        this.icon = (ImageView) iconView;
        View titleView = view.findViewById(R.id.title);
        Intrinsics.d(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
        // The toggle must be a MaterialSwitch in the layout, or this cast fails when the holder is
        // created.
        View toggleView = view.findViewById(R.id.toggle);
        Intrinsics.d(toggleView, "findViewById(...)");
        this.toggle = (MaterialSwitch) toggleView;
    }
}
