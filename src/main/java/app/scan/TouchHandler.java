/*
 * A touch listener that chooses its behaviour by mode. Mode 0 treats a finger-down on
 * MainActivity's preview as a focus and metering request at that spot. Any other mode feeds finger
 * lifts to a TapDetector, setting its armed flag and last tap time around each onTap call.
 */
package app.scan;

import focus.MeteringAction;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.view.PreviewView;

import com.zennevel.quickscan.MainActivity;

import widget.TapDetector;
import kotlin.jvm.internal.Intrinsics;
import camera.MeteringPointFactory;
import camera.MeteringPointParams;

public final class TouchHandler implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only ACTION_DOWN is consumed.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    PreviewView previewView = mainActivity.previewView;
                    if (previewView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("previewView");
                        throw null;
                    }
                    // The preview's factory converts view pixel coordinates into a metering point
                    // position.
                    MeteringPointFactory meteringPointFactory = previewView.getMeteringPointFactory();
                    Intrinsics.checkNotNullExpressionValue(meteringPointFactory, "getMeteringPointFactory(...)");
                    PointF point = meteringPointFactory.createPoint(motionEvent.getX(), motionEvent.getY());
                    MeteringPointParams meteringPoint = new MeteringPointParams();
                    meteringPoint.x = point.x;
                    meteringPoint.y = point.y;
                    // The metering region has a fixed size of 0.15 and uses the factory's default
                    // aspect ratio.
                    meteringPoint.size = 0.15f;
                    meteringPoint.aspectRatio = meteringPointFactory.defaultAspectRatio;
                    MeteringAction meteringAction = new MeteringAction(meteringPoint);
                    MeteringAction action = new MeteringAction(meteringAction);
                    // Like the preview, the camera must be assigned before touches arrive, or this
                    // throws.
                    LifecycleCamera lifecycleCamera = mainActivity.camera;
                    if (lifecycleCamera == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("camera");
                        throw null;
                    }
                    lifecycleCamera.cameraInternal.cameraControl.startFocusAndMetering(action);
                    // performClick is called because this listener consumes the touch, so click
                    // handling and accessibility events still fire.
                    view.performClick();
                    return true;
                }
                return false;
            default:
                TapDetector tapDetector = (TapDetector) obj;
                // Only finger lifts count as taps.
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A gap that is negative (the clock moved back) or over 300 ms disarms the
                // detector before onTap. For example, a last tap at 1000 ms and a lift at 1250 ms
                // leave it armed, while a lift at 1400 ms disarms it.
                long elapsed = System.currentTimeMillis() - tapDetector.lastTapTime;
                if (elapsed < 0 || elapsed > 300) {
                    tapDetector.armed = false;
                }
                tapDetector.onTap();
                tapDetector.armed = true;
                tapDetector.lastTapTime = System.currentTimeMillis();
                // This returns false so that the view's own touch handling still runs.
                return false;
        }
    }
}
