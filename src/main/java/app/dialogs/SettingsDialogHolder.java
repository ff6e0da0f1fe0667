package app.dialogs;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import app.scan.CheckBoxClickListener;

import kotlin.jvm.functions.Function1;

/**
 * The link dialog: shows the link and a "don't ask again" checkbox; Open, Cancel and Copy hand the
 * checkbox's state to the primary, secondary and tertiary callbacks.
 */
public final class SettingsDialogHolder {
    public final Activity activity;
    public final String link;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final Function1 tertiaryCallback;

    public SettingsDialogHolder(Activity activity, String link, Function1 primary, Function1 secondary, Function1 tertiary) {
        this.activity = activity;
        this.link = link;
        this.primaryCallback = primary;
        this.secondaryCallback = secondary;
        this.tertiaryCallback = tertiary;
    }

    public final void show() {
        // A new checkbox per show, so it starts unchecked every time.
        CheckBox checkBox = new CheckBox(activity);
        checkBox.setText("Don't ask again");
        // Not cancelable: only the buttons' callbacks bring the scanner back.
        new AlertDialog.Builder(activity)
                .setTitle("Open link?")
                .setMessage(link)
                .setView(checkBox)
                .setCancelable(false)
                .setPositiveButton("Open", new CheckBoxClickListener(this, checkBox, 0))
                .setNegativeButton("Cancel", new CheckBoxClickListener(this, checkBox, 1))
                .setNeutralButton("Copy", new CheckBoxClickListener(this, checkBox, 2))
                .show();
    }
}
