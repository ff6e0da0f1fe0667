/*
 * Packs four one-argument callbacks into one Function1 class and picks the body by kind, with
 * receiver as the captured object. The four bodies are: run a no-argument function and ignore the
 * argument; bind a camera runtime and the application context into the shared
 * ProcessCameraProvider; return a runtime's initialization future; or store a boolean preference
 * under url_warning.
 */
package app.camera;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import cameracore.CameraRuntime;

import camerautil.ContextUtil;

import com.zennevel.quickscan.ResultActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.wrapper.TaggedWrapper;

import provider.NextItemFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument function whose body is selected by {@code kind}.
 */
public final class CameraXLambda extends Lambda implements Function1 {

    /**
     * Selects the body in invoke: 0, 1 and 2 pick their own cases, and any other value, negatives
     * included, falls to the preference-writing default.
     */
    public final int kind;

    /**
     * Its expected type depends on kind: a Function0, a Context, a CameraRuntime or a
     * ResultActivity. A mismatch fails only when invoke casts it.
     */
    public final Object receiver;

    /**
     * The default instance uses kind 0 around NextItemFunction.INSTANCE, so invoking it just runs
     * that function.
     */
    public CameraXLambda() {
        super(1);
        kind = 0;
        receiver = NextItemFunction.INSTANCE;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                // The argument is only null-checked, then ignored.
                Intrinsics.checkNotNullParameter(p, "it");
                return ((Function0) receiver).invoke();
            case 1:
                {
                    CameraRuntime cameraX = (CameraRuntime) p;
                    // This mutates the process-wide singleton rather than a new object, so every
                    // caller sees the camera and context set last.
                    ProcessCameraProvider cameraProvider = ProcessCameraProvider.sAppInstance;
                    Intrinsics.checkNotNullExpressionValue(cameraX, "cameraX");
                    cameraProvider.mCameraX = cameraX;
                    Context context = ContextUtil.getApplicationContext((Context) receiver);
                    Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(context)");
                    cameraProvider.mContext = context;
                    return cameraProvider;
                }
            case 2:
                return ((CameraRuntime) receiver).initializeFuture;
            default:
                {
                    // Unboxing throws a NullPointerException if the argument is null.
                    boolean enabled = (Boolean) p;
                    TaggedWrapper prefManager = ((ResultActivity) receiver).prefManager;
                    // An unset prefManager raises Kotlin's uninitialized-property exception, so
                    // the throw below is never reached.
                    if (prefManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
                        throw null;
                    }
                    prefManager.putBoolean("url_warning", enabled);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Arity stays one whatever kind is given.
     */
    public CameraXLambda(int kind, Object receiver) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }
}
