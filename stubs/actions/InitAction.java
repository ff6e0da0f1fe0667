// Stand-in for CameraX's provider initialization resolver: completes with a new CameraX instance.
package actions;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import cameracore.CameraRuntime;

public final class InitAction implements CallbackToFutureAdapter.Resolver {
    public final Object target;
    public final int kind;
    public final Object arg;

    public InitAction(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Completes at once; CameraX's resolver waits for initialization and may fail.
        completer.set(new CameraRuntime());
        return "ProcessCameraProvider-initializeCameraX";
    }
}
