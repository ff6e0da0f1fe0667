/*
 * Robolectric tests of scanning a photo picked from the gallery, run with native graphics so real
 * bitmaps are encoded to PNG and decoded back. pick() taps the gallery icon, checks the
 * ACTION_PICK intent, registers the content under a content URI and returns that URI as the picker
 * result. The scan then runs on another thread, so awaitStarted and awaitSnackbar poll while
 * stepping the main looper's clock. The cases cover a decoded code reaching ResultActivity, the
 * storage request with code 102, and the three failure messages.
 */
package com.zennevel.quickscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: gallery icon -> storage permission -> picker -> decode -> scan -> routing or snackbars. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoScanTest {

    /**
     * Also used by MainActivityTest; permissions are granted before the build because setup checks
     * them.
     */
    static MainActivity start(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        return activity;
    }

    /** A QR code of the text, rendered black on white with a quiet zone (null text: a blank image). */
    static Bitmap qr(String text) throws Exception {
        // 240 pixels a side; null text gives a matrix with no set modules, so the image is plain
        // white with no code.
        int size = 240;
        int[] pixels = new int[size * size];
        BitMatrix matrix = text == null ? new BitMatrix(size) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        for (int i = 0; i < pixels.length; i++) {
            // Index i maps to column i % size and row i / size, so i = 481 is (1, 2) at size 240.
            pixels[i] = matrix.get(i % size, i / size) ? Color.BLACK : Color.WHITE;
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the modules stay pure black and
        // white.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Idles the main looper (clock stepped) until the scanner's thread has handed over a started activity. */
    static Intent awaitStarted(Activity activity) throws InterruptedException {
        // Up to 500 steps, at least 2.5 seconds of real sleep and 5 seconds of looper time, before
        // the test fails.
        for (int i = 0; i < 500; i++) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            step();
        }
        throw new AssertionError("no activity started");
    }

    static void awaitSnackbar(Activity activity, String message) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (Screens.text(activity.getWindow().getDecorView(), message) != null) {
                return;
            }
            step();
        }
        throw new AssertionError("no snackbar " + message);
    }

    private static void step() throws InterruptedException {
        // The real sleep lets the scanning thread progress; idleFor also moves the looper clock
        // forward, so delayed main-thread posts run.
        Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Taps the gallery icon, checks the picker it opens and answers it with the given picked content. */
    private static void pick(MainActivity activity, InputStream content) {
        activity.findViewById(R.id.gallery_icon).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.getData());
        // The stream's hash code normally gives each pick in a test its own URI, so a later pick
        // doesn't reuse an earlier registration.
        Uri uri = Uri.parse("content://media/external/images/media/" + content.hashCode());
        shadowOf(activity.getContentResolver()).registerInputStream(uri, content);
        // Delivers RESULT_OK with the URI as if the picker had returned, which starts the decode.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // Clears everything started so far, so awaitStarted sees only what the scan starts.
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void pickedPhotoOfQrCodeOpensResultWithItsText() throws Exception {
        MainActivity activity = start(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        pick(activity, new ByteArrayInputStream(png(qr("Picked from the gallery"))));

        Intent result = awaitStarted(activity);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Picked from the gallery", result.getStringExtra("qr_data"));
        // A plain-text code is reported with the type Text.
        assertEquals("Text", result.getStringExtra("qr_type"));
        assertTrue(activity.resultHandled);
    }

    @Test
    public void withoutStoragePermissionTheIconRequests102AndItsAnswerDecides() {
        MainActivity activity = start(Manifest.permission.CAMERA);

        activity.findViewById(R.id.gallery_icon).performClick();
        // The permission request shows up as a started-for-result intent and is consumed here, so
        // the picker check below sees the next one.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // 0 is PERMISSION_GRANTED; that answer alone opens the picker.
        activity.onRequestPermissionsResult(102, storage, new int[] {0});
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // Refused (no rationale to show): the "Permission Denied" dialog, and no picker.
        activity.onRequestPermissionsResult(102, storage, new int[] {-1});
        // With no rationale set, a refusal shows the dialog rather than an in-window message.
        assertNotNull(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Permission Denied"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void photoWithoutCodeNonImageAndUnreadableFileGiveTheirSnackbars() throws Exception {
        MainActivity activity = start(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        pick(activity, new ByteArrayInputStream(png(qr(null))));
        // The blank image decodes as a picture but holds no code.
        awaitSnackbar(activity, "Unable to recognise a valid barcode for the image");

        pick(activity, new ByteArrayInputStream("not an image".getBytes()));
        // Bytes that aren't an image fail to decode and get their own message.
        awaitSnackbar(activity, "Invalid image. Please select a valid image");

        // A photo whose stream fails on close: the read error path.
        pick(activity, new ByteArrayInputStream(png(qr("unused"))) {
            @Override
            public void close() throws IOException {
                // The content is a readable PNG, so only the failing close leads to the generic
                // processing message.
                throw new IOException("unreadable");
            }
        });
        awaitSnackbar(activity, "Failed to process image");
        // None of the three failures started ResultActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
