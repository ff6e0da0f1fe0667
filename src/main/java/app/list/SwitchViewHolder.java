/*
 * Holds the icon, title and MaterialSwitch of one switch row, found once by id in the constructor,
 * so ItemAdapter's non-zero mode can bind a SwitchItem and swap the switch's listener on each bind
 * without repeated lookups.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevel.quickscan.R;
import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final MaterialSwitch toggle;

    public SwitchViewHolder(View view) {
        super(view);
        View iconView = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        this.icon = (ImageView) iconView;
        View titleView = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
        View toggleView = view.findViewById(R.id.toggle);
        Intrinsics.checkNotNullExpressionValue(toggleView, "findViewById(...)");
        // A layout whose toggle id is not a MaterialSwitch fails this cast when the holder is
        // created.
        this.toggle = (MaterialSwitch) toggleView;
    }
}
