package app.list;

import android.widget.CompoundButton;

import app.items.SwitchItem;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 forwards a switch change to the SwitchItem's callback; any other mode takes a Chip,
 * whose own listener is private to Material.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public final Object target;

    public CheckedChangeListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                SwitchItem switchItem = (SwitchItem) this.target;
                Intrinsics.checkNotNullParameter(switchItem, "$item");
                // The new state is passed boxed to the callback.
                switchItem.onCheckedChange.invoke(Boolean.valueOf(isChecked));
                break;
            default:
                Chip chip = (Chip) this.target;
                break;
        }
    }
}
