/*
 * A dialog button listener for MainActivity that chooses its action by mode. Modes 0, 1 and any
 * unlisted value all dismiss the dialog and start the camera. Mode 2 dismisses the dialog and
 * opens this app's system details settings page, where a permission can be granted by hand.
 */
package app.scan;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zennevel.quickscan.MainActivity;

import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public DialogClickHandler(MainActivity mainActivity, int i) {
        super();
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity;
        switch (this.mode) {
            case 0:
                mainActivity = this.activity;
                {
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    // The dialog is dismissed before the camera starts, in every branch.
                    dialogInterface.dismiss();
                    mainActivity.startCamera();
                    return;
                }
            case 1:
                mainActivity = this.activity;

                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                dialogInterface.dismiss();
                mainActivity.startCamera();
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                {
                    Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                    dialogInterface.dismiss();
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // This builds a "package:" uri with this app's package name, so the
                        // settings screen shows this app.
                        intent.setData(Uri.fromParts("package", mainActivity3.getPackageName(), null));
                        // The NEW_TASK flag starts the settings screen in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mainActivity3.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Snackbar.make(mainActivity3.findViewById(android.R.id.content), "Unable to open settings. Please grant permission manually.", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                }
            default:
                mainActivity = this.activity;

                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                dialogInterface.dismiss();
                mainActivity.startCamera();
                return;
        }
    }
}
