/*
 * Robolectric tests of MainActivity's permission flow and link handling. Whether the camera
 * permission is held decides which of two layouts is visible, and answers to the camera request
 * and to the storage request with code 102 are fed straight into onRequestPermissionsResult. Link
 * results go through handleScanResult with open_links_directly on, so the link dialog's buttons
 * are exercised: Open stores the checkbox as url_warning and starts a view intent, while Cancel
 * and Copy bring the camera back and Copy also fills the clipboard.
 */
package com.zennevel.quickscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import app.barcode.LinkData;
import app.barcode.ParsedBarcode;
import app.wrapper.TaggedWrapper;
import barcode.ScanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The application's shadow is where the tests grant permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        // setup() runs create, start and resume, so the permission check and any request happen
        // before idling.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        return activity;
    }

    private static View view(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    /** Answers the app's own camera request under the request code that the shadow recorded. */
    private static void answerCameraRequest(MainActivity activity, int grant) {
        // The request code is read back from the shadow rather than hardcoded, so the answer
        // matches the code the activity used.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One result is given, for the single permission that was requested.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
        Screens.idle();
    }

    private static void assertNoDialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Passes when no dialog was ever created or the latest one is closed.
        assertTrue(dialog == null || !dialog.isShowing());
    }

    @Test
    public void launchWithoutPermissionShowsDeniedLayoutAndAsksForTheCamera() {
        MainActivity activity = start();

        assertEquals(View.VISIBLE, view(activity, R.id.permission_denied_layout).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.permission_granted_layout).getVisibility());
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNoDialog();
    }

    @Test
    public void grantedRequestStartsTheCameraWithGalleryIconPerSetting() {
        MainActivity activity = start();
        // Granted on the application as well, so a later permission check agrees with the granted
        // answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        answerCameraRequest(activity, PackageManager.PERMISSION_GRANTED);

        assertEquals(View.GONE, view(activity, R.id.permission_denied_layout).getVisibility());
        assertEquals(View.VISIBLE, view(activity, R.id.permission_granted_layout).getVisibility());
        assertEquals(View.VISIBLE, view(activity, R.id.gallery_icon).getVisibility());
        // Bound use cases show that the granted answer started the camera.
        assertFalse(activity.cameraProvider.boundUseCases.isEmpty());

        // Turned off in the settings, the gallery icon stays hidden when the camera restarts.
        Screens.prefs().edit().putBoolean("pick_from_gallery", false).commit();
        // Called directly to re-read the setting without another permission round.
        activity.startCamera();
        assertEquals(View.GONE, view(activity, R.id.gallery_icon).getVisibility());
    }

    @Test
    public void refusedRequestLeavesTheDeniedLayout() {
        MainActivity activity = start();
        // Nothing is granted on the application, so the denial leaves the layout launch chose.
        answerCameraRequest(activity, PackageManager.PERMISSION_DENIED);

        assertEquals(View.VISIBLE, view(activity, R.id.permission_denied_layout).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.permission_granted_layout).getVisibility());
        assertNoDialog();
    }

    @Test
    public void refusedStorageShowsRationaleOrTheDialogThatOpensSettings() {
        // Camera only, so storage stays ungranted and the 102 answers stand for the storage
        // request.
        MainActivity activity = PhotoScanTest.start(Manifest.permission.CAMERA);
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // With a rationale due, the refusal shows a message in the window's views and no dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], true);
        activity.onRequestPermissionsResult(102, storage, denied);
        Screens.idle();
        assertNotNull(Screens.text(activity.getWindow().getDecorView(), "Storage permission is required to access photos"));
        assertNoDialog();

        // With no rationale due, the same refusal brings up the dialog instead.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], false);
        activity.onRequestPermissionsResult(102, storage, denied);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.permission_denied),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button starts the settings intent and dismisses the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The data is a package URI carrying this app's package name, with no fragment.
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resumeChecksThePermissionAgain() {
        // Built without the permission, so setup leaves the denied layout showing.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Granted while the activity runs; only a later check can notice it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Pause then resume repeats the check without recreating the activity.
        controller.pause().resume();
        Screens.idle();
        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, view(activity, R.id.permission_granted_layout).getVisibility());
    }

    @Test
    public void infoButtonOpensSettings() {
        MainActivity activity = start();
        // Works without the camera permission, since start() grants nothing.
        view(activity, R.id.btn_info).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static ScanResult link(String url) {
        // A parsed barcode shaped like a link: valueType 8 together with link data whose url is
        // the scanned text.
        ParsedBarcode barcode = new ParsedBarcode();
        barcode.rawValue = url;
        barcode.valueType = 8;
        barcode.link = new LinkData("", url);
        return new ScanResult(new TaggedWrapper(22, barcode));
    }

    private MainActivity startWithCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Written before start, so the activity has the setting from launch; with it on, link
        // results reach the dialog tested below.
        Screens.prefs().edit().putBoolean("open_links_directly", true).commit();
        return start();
    }

    @Test
    public void linkDialogStoresTheCheckboxAndOpensTheLink() {
        MainActivity activity = startWithCamera();

        // Called the way a scan result would arrive, on the test thread.
        MainActivity.handleScanResult(activity, link("example.com/a"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The checkbox is the dialog's custom view; checking it before Open makes url_warning
        // true.
        Screens.find(dialog.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();

        assertTrue(Screens.prefs().getBoolean("url_warning", false));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/a", open.getDataString());

        // Once url_warning is stored, a link opens at once without a dialog.
        MainActivity.handleScanResult(activity, link("http://example.com/b"));
        assertEquals("http://example.com/b", shadowOf(activity).getNextStartedActivity().getDataString());
        // No new dialog: the latest one is still the first.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void linkDialogCancelRestartsTheCameraAndCopyCopiesTheLink() {
        MainActivity activity = startWithCamera();

        MainActivity.handleScanResult(activity, link("example.com"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The camera is unbound while the dialog is up.
        assertTrue(activity.cameraProvider.boundUseCases.isEmpty());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(activity.cameraProvider.boundUseCases.isEmpty());
        // Cancel stores the unchecked box: the default of true is not returned, so false was
        // written.
        assertFalse(Screens.prefs().getBoolean("url_warning", true));
        // Cancel opens nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        MainActivity.handleScanResult(activity, link("example.com"));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(activity.cameraProvider.boundUseCases.isEmpty());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.idle();
        assertFalse(activity.cameraProvider.boundUseCases.isEmpty());
        // Copy puts the link text as scanned, with no scheme added, on the clipboard.
        assertEquals("example.com", Screens.clipboard());
        // Copy opens nothing either.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
