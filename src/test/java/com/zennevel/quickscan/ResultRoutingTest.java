/*
 * Drives scans through MainActivity and checks how each decoded value type is routed. A generated
 * QR bitmap goes through scanBarcode, the ResultActivity intent it starts is captured, and its
 * type label and extras are compared. byHand builds ScanResult objects directly for cases a
 * generated code cannot reach, and hands them to ScanResultLambda or handleScanResult to reach the
 * unknown-type dialog and the snackbars. Camera binding is checked by polling the use cases bound
 * on ProcessCameraProvider.sAppInstance through Screens.waitFor. The last test feeds JPEG frames
 * through ScanCallbacks.analyze.
 */
package com.zennevel.quickscan;

import static com.zennevel.quickscan.PhotoScanTest.awaitSnackbar;
import static com.zennevel.quickscan.PhotoScanTest.awaitStarted;
import static com.zennevel.quickscan.PhotoScanTest.qr;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Image;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.barcode.ParsedBarcode;
import app.scan.ScanCallbacks;
import app.scan.ScanResultLambda;
import app.wrapper.TaggedWrapper;
import barcode.ScanResult;
import camera.ImageProxy;
import vision.ScannedImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 5: each value type the real scanner reports reaches its branch of handleScanResult with its extras. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultRoutingTest {
    private MainActivity activity;

    @Before
    public void startWithCamera() {
        // Starting with the camera permission granted lets the activity bind the camera, which the
        // unknown-type test waits on.
        activity = PhotoScanTest.start(Manifest.permission.CAMERA);
    }

    /** Scans a QR code of the payload through MainActivity.scanBarcode; the ResultActivity intent it starts. */
    private Intent route(String payload) throws Exception {
        // The decode runs off the caller, so the result intent arrives later; awaitStarted waits
        // for it.
        activity.scanBarcode(new ScannedImage(qr(payload)));
        Intent intent = awaitStarted(activity);
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        // A Wi-Fi code gets a rewritten qr_data summary, as the Wi-Fi test shows, so the
        // raw-payload check is skipped for it.
        if (!payload.startsWith("WIFI:")) {
            assertEquals(payload, intent.getStringExtra("qr_data"));
        }
        return intent;
    }

    /**
     * Builds a result with any value type and raw text, skipping the decoder; only rawValue and
     * valueType are set, so no parsed fields exist for the routing to find.
     */
    private static ScanResult byHand(int valueType, String text) {
        ParsedBarcode code = new ParsedBarcode();
        code.rawValue = text;
        code.valueType = valueType;
        return new ScanResult(new TaggedWrapper(22, code));
    }

    @Test
    public void contactPassesFourExtrasWithEmptyStringsForMissingFields() throws Exception {
        // The MECARD name "Doe,Jane" comes out as "Jane Doe", and the ORG value lands under the
        // vcard_lastname key.
        Intent full = route("MECARD:N:Doe,Jane;TEL:5551234;EMAIL:jane@example.com;ORG:Acme;;");
        assertEquals("Contact", full.getStringExtra("qr_type"));
        assertEquals("Jane Doe", full.getStringExtra("vcard_name"));
        assertEquals("5551234", full.getStringExtra("phone"));
        assertEquals("jane@example.com", full.getStringExtra("Email"));
        assertEquals("Acme", full.getStringExtra("vcard_lastname"));

        // No name, no e-mail, no organization: each extra is still there, as "".
        Intent bare = route("BEGIN:VCARD\nTEL:5550000\nEND:VCARD");
        // Missing fields are sent as "" rather than left out, so getStringExtra returns "" and not
        // null.
        assertEquals("", bare.getStringExtra("vcard_name"));
        assertEquals("5550000", bare.getStringExtra("phone"));
        assertEquals("", bare.getStringExtra("Email"));
        assertEquals("", bare.getStringExtra("vcard_lastname"));
    }

    @Test
    public void emailPhoneAndSmsPassTheirParts() throws Exception {
        // The mailto query parameters are split into the subject and body extras.
        Intent email = route("mailto:jane@example.com?subject=Hi&body=Soon");
        assertEquals("Email", email.getStringExtra("qr_type"));
        assertEquals("jane@example.com", email.getStringExtra("email_address"));
        assertEquals("Hi", email.getStringExtra("subject"));
        assertEquals("Soon", email.getStringExtra("body"));

        Intent phone = route("tel:+15551234");
        assertEquals("Phone Number", phone.getStringExtra("qr_type"));
        assertEquals("+15551234", phone.getStringExtra("phone"));

        // The SMSTO number and the message are split apart, and the message keeps its spaces.
        Intent sms = route("SMSTO:+15559876:On my way");
        assertEquals("SMS", sms.getStringExtra("qr_type"));
        assertEquals("+15559876", sms.getStringExtra("phone"));
        assertEquals("On my way", sms.getStringExtra("sms_message"));
    }

    @Test
    public void linkWithoutOpenLinksDirectlyGetsHttpsUnlessItHasAScheme() throws Exception {
        Intent bare = route("example.com/page");
        assertEquals("URL", bare.getStringExtra("qr_type"));
        assertEquals("https://example.com/page", bare.getStringExtra("URL"));
        // A link that already has http keeps it and is not upgraded to https.
        assertEquals("http://example.com/a", route("http://example.com/a").getStringExtra("URL"));
        assertEquals("https://example.com/b", route("https://example.com/b").getStringExtra("URL"));
    }

    @Test
    public void wifiTitleGeoPointTextAndUnlabelledTypes() throws Exception {
        // The qr_data summary holds only the SSID and password, on two lines, and the T: value
        // does not appear in it.
        Intent wifi = route("WIFI:S:Home;T:WPA;P:secret;;");
        assertEquals("Wi-Fi", wifi.getStringExtra("qr_type"));
        assertEquals("SSID: Home\nPassword: secret", wifi.getStringExtra("qr_data"));
        assertEquals("Home", wifi.getStringExtra("wifi_ssid"));
        assertEquals("secret", wifi.getStringExtra("wifi_password"));

        Intent geo = route("geo:48.8566,2.3522");
        assertEquals("Location", geo.getStringExtra("qr_type"));
        // The coordinates arrive as double extras, so they are compared within a small tolerance.
        assertEquals(48.8566, geo.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(2.3522, geo.getDoubleExtra("longitude", 0), 1e-9);

        assertEquals("Text", route("Plain words").getStringExtra("qr_type"));
        // Calendar events (type 11) have no branch: shown as plain text.
        assertEquals("Text", route("BEGIN:VEVENT\nSUMMARY:Meet\nDTSTART:20250101T100000Z\nEND:VEVENT").getStringExtra("qr_type"));
    }

    @Test
    public void unknownTypeStopsTheCameraAndItsButtonRestartsIt() throws Exception {
        // Waits for the camera to be bound first, so that the later empty check shows the dialog
        // path unbound it.
        awaitCameraBound();
        // Invokes the scan callback directly with a single hand-made result of value type 0, which
        // has no routing branch.
        new ScanResultLambda(activity, 1).invoke(Collections.singletonList(byHand(0, "x-unknown")));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so its button is the only way out.
        assertFalse(shadowOf(dialog).isCancelable());
        assertNotNull(Screens.text(dialog.getWindow().getDecorView(), "Unknown QR Type"));
        assertNotNull(Screens.text(dialog.getWindow().getDecorView(), "Data - x-unknown"));
        assertTrue(ProcessCameraProvider.sAppInstance.boundUseCases.isEmpty());

        assertEquals("Scan different QR", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button closes the dialog and starts the camera again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.resultHandled); // set by the scan, cleared by startCamera
        awaitCameraBound();
    }

    private static void awaitCameraBound() throws InterruptedException {
        Screens.waitFor(() -> !ProcessCameraProvider.sAppInstance.boundUseCases.isEmpty());
    }

    @Test
    public void contactPhoneOrEmailWithoutItsDataShowsASnackbar() throws Exception {
        // A result of value type 4 with an empty tel: payload shows this snackbar.
        MainActivity.handleScanResult(activity, byHand(4, "tel:"));
        awaitSnackbar(activity, "No details found in this code");

        // A second MainActivity takes the next two results, and its snackbars are looked for on
        // its own screen.
        MainActivity other = PhotoScanTest.start(Manifest.permission.CAMERA);
        MainActivity.handleScanResult(other, byHand(1, "MECARD:;"));
        awaitSnackbar(other, "No details found in this code");

        // On the same activity, an empty mailto: gives a different message.
        MainActivity.handleScanResult(other, byHand(2, "mailto:"));
        awaitSnackbar(other, "Email information is not available");
    }

    @Test
    public void liveFrameRotationMustBeAQuarterTurn() throws Exception {
        // The QR bitmap is compressed to JPEG at quality 95, so the frame carries real JPEG bytes.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        qr("Turned").compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        ScanCallbacks analyzer = new ScanCallbacks(activity, 0);

        // A 45-degree rotation is rejected with IllegalArgumentException; the same bytes at 270
        // degrees are accepted.
        assertThrows(IllegalArgumentException.class, () -> analyzer.analyze(new ImageProxy(jpeg(jpeg.toByteArray()), 45)));
        // jpeg() wraps the bytes again, so this frame's buffer starts at position zero whatever
        // the rejected call read.
        analyzer.analyze(new ImageProxy(jpeg(jpeg.toByteArray()), 270));
        // The frame turned through 270 degrees still decodes to its payload.
        assertEquals("Turned", awaitStarted(activity).getStringExtra("qr_data"));
    }

    private static Image jpeg(byte[] bytes) {
        Image.Plane plane = new Image.Plane() {
            @Override public int getRowStride() { return 0; }
            @Override public int getPixelStride() { return 0; }
            // Each call wraps a new buffer at position zero, so every read starts at the first
            // byte.
            @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
        };
        return new Image() {
            @Override public int getFormat() { return 256; }
            @Override public int getWidth() { return 240; }
            @Override public int getHeight() { return 240; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Image.Plane[] getPlanes() { return new Image.Plane[] {plane}; }
            // Nothing to release, so close does nothing.
            @Override public void close() { }
        };
    }
}
