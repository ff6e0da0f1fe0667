/*
 * Runs once the camera provider future is done. It stores the provider on the activity, rebinds a
 * preview and a frame analyzer to the back camera under the activity's lifecycle, and then sets up
 * the flash icon, tap focus and auto focus from the bound camera and the saved settings. The
 * activity's preview view, camera executor and preferences are read here, so they must be in place
 * before this runs.
 */
package dialogs;

import android.view.View;
import android.content.SharedPreferences;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.zennevel.quickscan.MainActivity;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.scan.ScanCallbacks;
import app.scan.TouchHandler;

/**
 * Listener of the camera provider future; its only kind, 15, binds the preview and the frame analysis.
 */
public final class ProviderRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final Future future;

    public ProviderRunnable(MainActivity activity, int kind, Future future) {
        this.activity = activity;
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final void run() {
        ProcessCameraProvider provider;
        try {
            provider = (ProcessCameraProvider) future.get();
        } catch (ExecutionException | InterruptedException e) {
            // A failed or interrupted future is rethrown unchecked, with the cause kept.
            throw new IllegalStateException(e);
        }
        activity.cameraProvider = provider;
        // Whatever an earlier start bound is released before binding again.
        provider.unbindAll();
        Preview preview = new Preview();
        preview.setSurfaceProvider(activity.previewView.getSurfaceProvider());
        ImageAnalysis analysis = new ImageAnalysis();
        // Frames are analyzed on the activity's camera executor rather than on the main thread.
        analysis.setAnalyzer(activity.cameraExecutor, new ScanCallbacks(activity, 0));
        // Binding ties both use cases to the activity's lifecycle; the returned camera is kept for
        // the torch and focus controls.
        activity.camera = provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
        // The flash icon stays hidden on a camera without a flash unit.
        if (activity.camera.cameraInternal.cameraInfo.hasFlashUnit()) {
            activity.flashToggleImageView.setVisibility(View.VISIBLE);
        }
        // Tap focus defaults to on when the setting was never saved.
        if (((SharedPreferences) activity.prefManager.value).getBoolean("touch_to_focus", true)) {
            activity.previewView.setOnTouchListener(new TouchHandler(0, activity));
        }
        // Runs last, after the camera field is set, so focus requests reach the camera bound here.
        activity.triggerAutoFocus();
    }
}
