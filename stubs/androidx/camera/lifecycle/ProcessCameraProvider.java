// Stand-in for CameraX's ProcessCameraProvider: one per process, binds use cases to a lifecycle on a camera device stand-in.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import cameracore.CameraRuntime;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();

    public final Object mLock = new Object();
    public ListenableFuture mCameraXInitializeFuture;
    public CameraRuntime mCameraX;
    public Context mContext;
    // Whether the device's cameras have a flash unit; the cameras bound afterwards report it.
    public boolean deviceHasFlash = true;
    public final List<UseCase> boundUseCases = new ArrayList<>();

    public void unbindAll() {
        boundUseCases.clear();
    }

    /**
     * Only appends the use cases, repeats included, and returns a new camera; CameraX opens the
     * camera.
     */
    public LifecycleCamera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        boundUseCases.addAll(Arrays.asList(useCases));
        return new LifecycleCamera(lifecycleOwner, cameraSelector, deviceHasFlash);
    }
}
