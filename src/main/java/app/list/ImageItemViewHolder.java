/*
 * Caches the icon, title and badge views of one inflated image row, so ItemAdapter's mode 0 can
 * bind an ImageItem without searching the row again on each bind. Each view is found by id in the
 * constructor, and a layout lacking any of the three ids fails its null check when the holder is
 * created.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevel.quickscan.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView badge;
    public final ImageView icon;
    public final TextView title;

    public ImageItemViewHolder(View view) {
        super(view);
        View iconView = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        this.icon = (ImageView) iconView;
        View titleView = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
        // The badge is looked up like the other views even though the adapter may hide it, so the
        // row layout must always contain it.
        View badgeView = view.findViewById(R.id.badge);
        Intrinsics.checkNotNullExpressionValue(badgeView, "findViewById(...)");
        this.badge = (ImageView) badgeView;
    }
}
