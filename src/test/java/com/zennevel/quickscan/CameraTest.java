/*
 * Robolectric tests of the scanning screen's camera side. Each test grants the camera permission,
 * builds MainActivity and idles the main looper so the provider listener binds, then inspects the
 * provider's bound use cases, the camera control's torch and focus state, or the analyzer.
 * Synthetic frames carry a generated QR code in their luma plane, so the analyzer decodes real
 * content on its executor. Preferences are written before the activity is built, and the flash
 * flag on the shared provider instance is reset after each test.
 */
package com.zennevel.quickscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import camera.ImageProxy;
import camera.MeteringPointParams;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;

import mlkit.MlTaskException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tasks.Task;
import vision.ScannedImage;

/** Live scan, flash toggle, tap/auto focus and teardown on the CameraX stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @Before
    public void grant() {
        // Granted before every test, so setup goes on to bind the camera instead of showing the
        // denied layout.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void resetFlash() {
        // deviceHasFlash sits on a static shared instance, so a test that clears it would leak
        // into later tests without this reset.
        ProcessCameraProvider.sAppInstance.deviceHasFlash = true;
    }

    /**
     * commit() writes before returning, so the setting is stored before the activity is built and
     * reads it.
     */
    private static void prefs(String key, boolean value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SettingsPrefs", 0)
                .edit().putBoolean(key, value).commit();
    }

    private static CameraControl control(MainActivity activity) {
        // Only usable after the provider listener has bound a camera.
        return activity.camera.cameraInternal.cameraControl;
    }

    /** A YUV_420_888 frame whose luma plane holds a QR code of the given text. */
    static final class Frame extends Image {
        /**
         * Side length of the QR matrix, used as width, height and row stride.
         */
        final int size;
        final ByteBuffer luma;
        /**
         * Counts getPlanes calls, so a test can prove a frame's pixels were never read.
         */
        int planeReads;
        boolean closed;

        Frame(String text) throws Exception {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            // The width is read back from the matrix rather than assumed to be 200.
            size = m.getWidth();
            byte[] bytes = new byte[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Dark modules become luma 0 and light ones 255, one byte per pixel, row by
                    // row: pixel (x, y) sits at y * size + x, so (3, 2) in a 200-wide frame is
                    // index 403.
                    bytes[y * size + x] = (byte) (m.get(x, y) ? 0 : 255);
                }
            }
            // Wrapped once; every plane read returns this same buffer.
            luma = ByteBuffer.wrap(bytes);
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return size; }
        @Override public int getHeight() { return size; }
        @Override public long getTimestamp() { return 0; }
        public int getTransform() { return 0; }
        public int getScalingMode() { return 0; }
        /**
         * Only records the close, so a test can check that the wrapping proxy passed it on.
         */
        @Override public void close() { closed = true; }

        @Override
        public Plane[] getPlanes() {
            planeReads++;
            // A single plane holding only luma, with a row stride equal to the width and a pixel
            // stride of 1, so rows are packed with no padding.
            return new Plane[] {new Plane() {
                @Override public int getRowStride() { return size; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return luma; }
            }};
        }
    }

    // Job 3: a frame handed to the registered analyzer on its executor reaches ResultActivity
    // (with beep_on_scan on) and is closed; later frames, while a result is shown, are dropped.
    @Test
    public void liveFrameReachesResultThenFurtherFramesAreDropped() throws Exception {
        // Written before the build, so the activity sees it on from the start.
        prefs("beep_on_scan", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the provider future's listener, which binds the use cases checked next.
        shadowOf(Looper.getMainLooper()).idle();

        // Two use cases in the order they were bound: preview first, then analysis.
        assertEquals(2, activity.cameraProvider.boundUseCases.size());
        assertTrue(activity.cameraProvider.boundUseCases.get(0) instanceof Preview);
        ImageAnalysis analysis = (ImageAnalysis) activity.cameraProvider.boundUseCases.get(1);
        assertSame(activity.cameraExecutor, analysis.executor);

        Frame image = new Frame("hello camera");
        ImageProxy frame = new ImageProxy(image, 0);
        // Started on the camera executor like a real frame, so the scan runs off the test thread
        // and its hand-off reaches the main looper.
        analysis.executor.execute(() -> analysis.analyzer.analyze(frame));
        Intent started = null;
        // Polls up to 500 times at 20 ms, about 10 seconds, until both a started activity and a
        // closed frame are seen; each round's idle runs work posted to the main thread.
        for (int i = 0; i < 500 && (started == null || !frame.isClosed()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (started == null) {
                // getNextStartedActivity consumes the entry, so it is taken only once.
                started = shadowOf(activity).getNextStartedActivity();
            }
        }
        assertNotNull("no result started", started);
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        // The extras are keyed by string resources rather than literal keys.
        assertEquals("hello camera", started.getStringExtra(activity.getString(R.string.message_title)));
        assertEquals(activity.getString(R.string.see_scan_result),
                started.getStringExtra(activity.getString(R.string.message_help)));
        assertTrue(frame.isClosed());
        assertTrue(image.closed);
        // With resultHandled set, the analyzer drops new frames, as checked below.
        assertTrue(activity.resultHandled);

        // A second frame while the result is shown: closed at once, its pixels never read.
        Frame second = new Frame("another code");
        ImageProxy dropped = new ImageProxy(second, 0);
        // Called directly on the test thread, and the frame is already closed when analyze
        // returns.
        analysis.analyzer.analyze(dropped);
        assertTrue(dropped.isClosed());
        // Zero plane reads shows the frame was rejected before any decoding.
        assertEquals(0, second.planeReads);
        // Waits and idles once more, so a late hand-off would show up as a started activity.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // Jobs 3, 7, 8 with the switches at their defaults and a camera with a flash unit.
    @Test
    public void flashTorchAndFocusWithSwitchesOn() {
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        ImageView flash = activity.flashToggleImageView;
        // Visible because the provider reports a flash unit unless a test clears it.
        assertEquals(View.VISIBLE, flash.getVisibility());
        // Each click flips the torch and swaps the icon: on with ic_flash_on, then off again with
        // ic_flash_off.
        flash.performClick();
        assertTrue(control(activity).torchEnabled);
        assertEquals(R.drawable.ic_flash_on, shadowOf(flash.getDrawable()).getCreatedFromResId());
        flash.performClick();
        assertFalse(control(activity).torchEnabled);
        assertEquals(R.drawable.ic_flash_off, shadowOf(flash.getDrawable()).getCreatedFromResId());

        // auto_focus on: a focus action after binding; centred once the preview has a size (the
        // stand-in binds during the first resume, before layout, so resume again to re-bind).
        assertNotNull(control(activity).lastFocusAction);
        // The second bind replaces lastFocusAction with one computed from the laid-out preview.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        MeteringPointParams centre = control(activity).lastFocusAction.point;
        // Auto focus aims at the centre, half the width and half the height, with a metering size
        // of 0.15.
        assertEquals(0.5f, centre.x, 1e-4f);
        assertEquals(0.5f, centre.y, 1e-4f);
        assertEquals(0.15f, centre.size, 1e-6f);

        // touch_to_focus on: a tap focuses on the touched point, normalized to the preview.
        View preview = activity.previewView;
        assertNotNull(shadowOf(preview).getOnTouchListener());
        // A quarter across and three quarters down: for a 400 by 800 preview that is (100, 600),
        // which normalizes to (0.25, 0.75).
        float x = preview.getWidth() / 4f;
        float y = preview.getHeight() * 3 / 4f;
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        // A down event alone triggers the focus; no up event is sent.
        preview.dispatchTouchEvent(down);
        MeteringPointParams tapped = control(activity).lastFocusAction.point;
        assertEquals(0.25f, tapped.x, 1e-4f);
        assertEquals(0.75f, tapped.y, 1e-4f);
        assertEquals(0.15f, tapped.size, 1e-6f);
    }

    // Jobs 3, 8: no flash unit keeps the icon hidden; touch_to_focus and auto_focus off focus nowhere.
    @Test
    public void noFlashAndFocusSwitchesOff() {
        // Cleared on the shared provider before the build, so the bound camera reports no flash
        // unit; the @After hook restores it.
        ProcessCameraProvider.sAppInstance.deviceHasFlash = false;
        prefs("touch_to_focus", false);
        prefs("auto_focus", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, activity.cameraProvider.boundUseCases.size());
        assertEquals(View.GONE, activity.flashToggleImageView.getVisibility());
        View preview = activity.previewView;
        // With touch_to_focus off, no touch listener is set at all.
        assertNull(shadowOf(preview).getOnTouchListener());
        // A tap is still dispatched to show that nothing else on the preview starts a focus.
        preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Still null, so auto_focus off also sent no focus request when the camera was bound.
        assertNull(control(activity).lastFocusAction);
    }

    // Job 10: onDestroy shuts the camera executor down and closes the scanner.
    @Test
    public void destroyShutsExecutorAndClosesScanner() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The executor is live after setup; only destroy shuts it down.
        assertFalse(activity.cameraExecutor.isShutdown());
        // Pause and stop come first, so the lifecycle reaches destroy in the same order as on a
        // device.
        controller.pause().stop().destroy();
        assertTrue(activity.cameraExecutor.isShutdown());
        // After destroy, processing doesn't run: the returned task is already complete and holds
        // an MlTaskException.
        Task task = activity.barcodeScanner.process(new ScannedImage(null, 1, 1, 0));
        assertTrue(task.isComplete());
        assertTrue(task.getException() instanceof MlTaskException);
    }
}
