/*
 * A single click listener shared by MainActivity buttons, with the action picked by mode. Mode 0
 * toggles the torch, mode 1 opens SettingsActivity, and any other mode opens the image gallery
 * picker or first asks for storage read permission.
 */
package app.scan;

import android.content.pm.PackageManager;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.core.app.ActivityCompat;

import com.zennevel.quickscan.MainActivity;
import com.zennevel.quickscan.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public ClickHandler(MainActivity mainActivity, int i) {
        super();
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:

                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    // The flag is flipped before it is read, so the camera receives the new state
                    // and the icon update sees it too.
                    this.activity.flashEnabled = !this.activity.flashEnabled;
                    boolean torchOn = this.activity.flashEnabled;
                    LifecycleCamera lifecycleCamera = this.activity.camera;
                    if (lifecycleCamera == null) {
                        // This throws if the camera has not been assigned yet, so the flash button
                        // only works after the camera is bound.
                        Intrinsics.throwUninitializedPropertyAccessException("camera");
                        throw null;
                    }
                    lifecycleCamera.cameraInternal.cameraControl.enableTorch(torchOn);
                    this.activity.updateFlashIcon();
                    return;
                case 1:
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                      Intent intent = new Intent(this.activity, SettingsActivity.class);
                    this.activity.startActivity(intent);
                    return;

                default:

                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    // Without the permission, it is requested with code 102 instead of opening
                    // the picker.
                    if (ActivityCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        MainActivity mainActivity = this.activity;
                        Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The picked image comes back through galleryPickerLauncher's result
                        // callback rather than through this listener.
                        mainActivity.galleryPickerLauncher.launch(intent2);
                    } else {
                        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
                    }
                    return;
        }
    }
}
