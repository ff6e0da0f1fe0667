// Stand-in for CameraX's CameraX instance: the camera device stand-in needs no initialization, so its future is already done.
package cameracore;

import app.dispatch.FutureUtils;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraRuntime {
    public final ListenableFuture initializeFuture = FutureUtils.immediate(null);
}
