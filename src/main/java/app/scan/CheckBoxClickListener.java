/*
 * Handles a dialog button press by passing the dialog's checkbox state to one of three callbacks
 * on SettingsDialogHolder, picked by mode: 0 calls the primary callback, 1 the secondary and any
 * other value the tertiary. The checkbox is read at click time, so the callback gets whatever
 * state the user left it in, and the dialog is dismissed afterwards.
 */
package app.scan;

import app.dialogs.SettingsDialogHolder;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.widget.CheckBox;

public final class CheckBoxClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final SettingsDialogHolder holder;
    public final CheckBox checkBox;

    public CheckBoxClickListener(SettingsDialogHolder settingsDialogHolder, CheckBox checkBox, int mode) {
        this.mode = mode;
        this.holder = settingsDialogHolder;
        this.checkBox = checkBox;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
        SettingsDialogHolder settingsDialogHolder = this.holder;
        Intrinsics.checkNotNullParameter(settingsDialogHolder, "this$0");
        settingsDialogHolder.primaryCallback.invoke(Boolean.valueOf(this.checkBox.isChecked()));
        // Dismissal follows the callback, so the callback runs while the dialog is still showing.
        dialogInterface.dismiss();
        return;
            case 1:
                SettingsDialogHolder settingsDialogHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(settingsDialogHolder2, "this$0");
                settingsDialogHolder2.secondaryCallback.invoke(Boolean.valueOf(this.checkBox.isChecked()));
                dialogInterface.dismiss();
                break;
            // Any mode other than 0 or 1, including negative ones, reaches the tertiary callback.
            default:
                SettingsDialogHolder settingsDialogHolder3 = this.holder;
                Intrinsics.checkNotNullParameter(settingsDialogHolder3, "this$0");
                settingsDialogHolder3.tertiaryCallback.invoke(Boolean.valueOf(this.checkBox.isChecked()));
                dialogInterface.dismiss();
        }
    }
}
