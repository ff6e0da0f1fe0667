/*
 * Feeds a RecyclerView from one list in a mode fixed at construction: mode 0 inflates image rows
 * and binds ImageItem entries, and any other mode inflates switch rows and binds SwitchItem
 * entries. onCreateViewHolder picks the holder type by mode, and onBindViewHolder casts both the
 * holder and the list element to the matching types, so the list must hold only the type its mode
 * expects or binding throws ClassCastException. addItem appends to the same list and announces the
 * insert.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.items.ImageItem;
import app.items.SwitchItem;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends RecyclerView.Adapter {
    public final int mode;

    /**
     * The list passed in is kept by reference and mutated by addItem, so it must support add.
     */
    public final List items;

    public ItemAdapter(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) holder;
                ImageItem imageItem = (ImageItem) this.items.get(position);
                imageItemViewHolder.icon.setImageResource(imageItem.iconRes);
                imageItemViewHolder.title.setText(imageItem.title);
                ImageView imageView = imageItemViewHolder.badge;
                Integer badgeRes = imageItem.badgeRes;
                int visibility;
                // Rows are recycled, so the badge is explicitly shown or hidden; skipping
                // GONE for a null badge would leave the previous row's image.
                if (badgeRes != null) {
                    imageView.setImageResource(badgeRes.intValue());
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                imageView.setVisibility(visibility);
                // Every bind installs a new click listener carrying this row's item, replacing
                // whatever listener the recycled view held for its previous item.
                holder.itemView.setOnClickListener(new RowClickListener(1, imageItem));
                return;
            default:
                SwitchViewHolder switchViewHolder = (SwitchViewHolder) holder;
                SwitchItem switchItem = (SwitchItem) this.items.get(position);
                switchViewHolder.icon.setImageResource(switchItem.iconRes);
                switchViewHolder.title.setText(switchItem.title);
                MaterialSwitch materialSwitch = switchViewHolder.toggle;
                // The previous item's listener is dropped before the checked state is set, so a
                // recycled row's set reaches no item's callback.
                materialSwitch.setOnCheckedChangeListener(null);
                materialSwitch.setChecked(switchItem.checked);
                // Attached only after setChecked, so later user taps reach this item's
                // onCheckedChange through CheckedChangeListener mode 0.
                materialSwitch.setOnCheckedChangeListener(new CheckedChangeListener(0, switchItem));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false because RecyclerView attaches the row to its parent
                // itself.
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492914, viewGroup, false);
                Intrinsics.checkNotNull(viewInflate);
                return new ImageItemViewHolder(viewInflate);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131492975, viewGroup, false);
                Intrinsics.checkNotNull(viewInflate2);
                return new SwitchViewHolder(viewInflate2);
        }
    }

    public void addItem(ImageItem item) {
        this.items.add(item);
        // Example: with 3 items the new one lands at index 2, and that is the position notified,
        // so only that row is bound instead of the whole list.
        notifyItemInserted(this.items.size() - 1);
    }
}
