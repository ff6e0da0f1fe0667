/*
 * Runs the scanning screen: it checks camera permission, starts CameraX, passes images given to
 * scanBarcode to an ML Kit barcode scanner, and routes each result given to handleScanResult to a
 * dialog, a snackbar or ResultActivity. onCreate must run first, because it stores the views, the
 * preference wrapper and the scanner in fields that the other methods check, throwing
 * UninitializedPropertyAccessException when one is unset. ensureCameraPermission, reached from
 * onCreate, onResume and onRestart, either calls startCamera or launches the permission request.
 * startCamera swaps the denied layout for the camera layout and finishes binding through a future
 * listener on the main thread. stopCamera unbinds the camera, and onDestroy releases the executor
 * and the scanner.
 */
package com.zennevel.quickscan;

import android.content.pm.PackageManager;
import actions.ActionHandler;
import actions.InitAction;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import app.function.FunctionCallback;
import androidx.camera.view.PreviewView;
import app.scanresult.PersonNameInfo;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;


import barcode.BarcodeComponent;
import barcode.ModuleFlags;
import barcode.ScannerOptions;

import callbacks.ResultHandler;

import camera.MeteringPointParams;
import camerax.ProviderFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.measurement.P1_2;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import common.PlayServicesNames;

import components.ComponentKey;

import com.google.common.util.concurrent.ListenableFuture;

import app.common.DataRecord;
import contacts.SmsInfo;

import app.scan.BarcodeSource;

import dialogs.ProviderRunnable;
import app.dialogs.SettingsDialogHolder;

import dispatch.DispatchFuture;
import dispatch.Futures;

import executors.CallbackExecutor;

import factories.ExecutorFactory;

import focus.MeteringAction;

import app.scan.ClickHandler;
import app.scan.DialogClickHandler;
import app.scan.ResultAction;
import app.scan.ScanCallbacks;
import app.scan.ScanResultLambda;

import vision.ScannedImage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.CameraXLambda;

import registry.AppRegistry;

import app.scanresult.EmailInfo;
import app.scanresult.GeoPointInfo;
import app.scanresult.PhoneInfo;
import barcode.ScanResult;

import com.google.android.material.snackbar.Snackbar;

import concurrent.TaskExecutor;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskListener;


import app.wrapper.TaggedWrapper;

public final class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Reset to false each time startCamera runs, so every camera start begins with this flag
     * cleared.
     */
    public boolean resultHandled;
    /**
     * updateFlashIcon picks the on or off drawable from this flag alone.
     */
    public boolean flashEnabled;

    /**
     * A single-thread executor created in onCreate and shut down in onDestroy.
     */
    public ExecutorService cameraExecutor;
    /**
     * Built in onCreate from the registry's barcode component, used by scanBarcode, and closed in
     * onDestroy.
     */
    public BarcodeScannerImpl barcodeScanner;

    /**
     * triggerAutoFocus reaches the camera control through this field and throws if it is still
     * unset.
     */
    public LifecycleCamera camera;
    /**
     * stopCamera calls unbindAll on this provider and throws if the field is still unset.
     */
    public ProcessCameraProvider cameraProvider;
    public ImageView flashToggleImageView;
    public PreviewView previewView;
    public ImageView galleryImageView;
    /**
     * Played by startCamera and paused by stopCamera, so its animation follows whether the camera
     * is bound.
     */
    public LottieAnimationView scanOverlay;
    /**
     * These two layouts are toggled as a pair: onCreate shows the denied one and hides the granted
     * one, and startCamera does the reverse.
     */
    public View permissionDeniedView;
    public View permissionGrantedView;
    /**
     * Created in onCreate; its value is cast to SharedPreferences and read for open_links_directly
     * (default false), url_warning (default false), auto_focus (default true) and
     * pick_from_gallery (default true).
     */
    public TaggedWrapper prefManager;

    // Launchers for the camera permission request and the gallery picker
    public final ActivityResultLauncher cameraPermissionLauncher = this.registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new ScanCallbacks(this, 2));

    /**
     * Both launchers are registered in field initializers, which run during construction and so
     * before the activity is started, as the Activity Result API requires. This one is launched
     * from onRequestPermissionsResult with a PICK intent over external image content once request
     * 102 is granted.
     */
    public final ActivityResultLauncher galleryPickerLauncher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ScanCallbacks(this, 3));

    /**
     * Routes a scan result by its content's value type. It does nothing when the decoded text is null.
     * Types -1 and 0 stop the camera and show a non-cancelable dialog, and so does a URL when
     * the warning dialog is used. Every other type leaves the camera running and opens
     * ResultActivity, shows a snackbar, or returns silently.
     */
    public static final void handleScanResult(MainActivity activity, ScanResult result) {
        BarcodeSource content = result.content;
        String value = content.getText();
        if (value != null) {
            // Only the -1 and 0 cases assign these two; every other branch returns before the
            // dialog code after the switch, so both are always assigned when that code runs.
            AlertDialog dialog;
            String title;

            // The case labels are the content's value types. Any type without a label, such as 3
            // or 5, falls to the default branch and is shown as plain text.
            switch (content.getValueType()) {
                // Cases -1 and 0 differ only in the dialog title and in the second argument given
                // to DialogClickHandler, 1 here and 0 below.
                case -1: {
                    // The camera is unbound before the dialog appears, and because the dialog is
                    // non-cancelable only its button dismisses it.
                    activity.stopCamera();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    String message = "Data - ".concat(value);
                    builder.setMessage(message);
                    builder.setCancelable(false);
                    DialogClickHandler rescanListener = new DialogClickHandler(activity, 1);
                    builder.setPositiveButton("Scan different QR", rescanListener);
                    dialog = builder.create();
                    title = "Unknown QR Format";
                    break;
                }

                case 0: {
                    activity.stopCamera();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    String message = "Data - ".concat(value);
                    builder.setMessage(message);
                    builder.setCancelable(false);
                    DialogClickHandler rescanListener = new DialogClickHandler(activity, 0);
                    builder.setPositiveButton("Scan different QR", rescanListener);
                    dialog = builder.create();
                    title = "Unknown QR Type";
                    break;
                }

                // Contact details
                case 1: {
                    // A null model leads to the not_found snackbar below instead of
                    // ResultActivity.
                    DataRecord contact = content.toModel();
                    if (contact != null) {
                        Intent intent = new Intent(activity, ResultActivity.class);
                        intent.putExtra(activity.getString(R.string.message_title), value);
                        intent.putExtra(
                                activity.getString(R.string.message_help),
                                activity.getString(R.string.see_contact_details)
                        );

                        // Each of the four contact fields is reduced to one string, with an empty
                        // string used whenever the holder, list element or field is null, so
                        // ResultActivity always receives all four extras.
                        String nameKey = activity.getString(R.string.contact_name);
                        PersonNameInfo name = contact.name;
                        String nameText;
                        if (name == null || (nameText = name.formattedName) == null) {
                            nameText = "";
                        }
                        intent.putExtra(nameKey, nameText);

                        String phoneKey = activity.getString(R.string.contact_phone);
                        List phones = contact.phones;
                        // This throws NullPointerException if the list itself is null; only an
                        // empty list is handled as a missing value.
                        Intrinsics.checkNotNullExpressionValue(phones, "getPhones(...)");
                        // Only the first entry is used: a contact with two phones passes just
                        // phones.get(0), and one with none passes an empty string.
                        PhoneInfo phone = (PhoneInfo) (phones.isEmpty() ? null : phones.get(0));
                        String number;
                        if (phone == null || (number = phone.number) == null) {
                            number = "";
                        }
                        intent.putExtra(phoneKey, number);

                        String emailKey = activity.getString(R.string.contact_email);
                        List emails = contact.emails;
                        Intrinsics.checkNotNullExpressionValue(emails, "getEmails(...)");
                        // The first e-mail is chosen the same way as the first phone above.
                        EmailInfo emailInfo = (EmailInfo) (!emails.isEmpty() ? emails.get(0) : null);
                        String address;
                        if (emailInfo == null || (address = emailInfo.address) == null) {
                            address = "";
                        }
                        intent.putExtra(emailKey, address);

                        String jobKey = activity.getString(R.string.contact_job);
                        String job = contact.title;
                        intent.putExtra(jobKey, job != null ? job : "");
                        activity.startActivity(intent);
                        return;
                    }
                    Snackbar.make(
                            activity.findViewById(android.R.id.content), activity.getString(R.string.not_found), Snackbar.LENGTH_LONG
                    ).show();
                    return;
                }

                // E-mail
                case 2: {
                    // Address, subject and body are passed as they are, without the empty-string
                    // substitution used for contacts.
                    EmailInfo email = content.getEmail();
                    if (email != null) {
                        Intent intent = new Intent(activity, ResultActivity.class);
                        intent.putExtra(activity.getString(R.string.message_title), value);
                        intent.putExtra(activity.getString(R.string.message_help), activity.getString(R.string.contact_email));
                        intent.putExtra(activity.getString(R.string.message_email_address), email.address);
                        intent.putExtra(activity.getString(R.string.message_email_subject), email.subject);
                        intent.putExtra(activity.getString(R.string.message_email_body), email.body);
                        activity.startActivity(intent);
                        return;
                    }
                    Snackbar.make(
                            activity.findViewById(android.R.id.content),
                            "Email information is not available", Snackbar.LENGTH_LONG
                    ).show();
                    return;
                }

                // Phone number
                case 4: {
                    // Navigation needs both a phone object and a non-null number; either one
                    // missing gives the not_found snackbar.
                    PhoneInfo phone = content.getPhone();
                    String number = null;
                    if (phone != null) {
                        number = phone.number;
                    }
                    if (number != null) {
                        Intent intent = new Intent(activity, ResultActivity.class);
                        intent.putExtra(activity.getString(R.string.message_title), value);
                        intent.putExtra(activity.getString(R.string.message_help), activity.getString(R.string.see_phone_number));
                        intent.putExtra(activity.getString(R.string.contact_phone), number);
                        activity.startActivity(intent);
                        return;
                    }
                    Snackbar.make(
                            activity.findViewById(android.R.id.content), activity.getString(R.string.not_found), Snackbar.LENGTH_LONG
                    ).show();
                    return;
                }

                // SMS
                case 6: {
                    // The SMS number is stored under the same contact_phone key as the phone case,
                    // with the message under sms_message.
                    SmsInfo sms = content.getSms();
                    if (sms != null) {
                        Intent intent = new Intent(activity, ResultActivity.class);
                        intent.putExtra(activity.getString(R.string.message_title), value);
                        intent.putExtra(activity.getString(R.string.message_help), activity.getString(R.string.see_sms));
                        intent.putExtra(activity.getString(R.string.contact_phone), sms.phoneNumber);
                        intent.putExtra(activity.getString(R.string.sms_message), sms.message);
                        activity.startActivity(intent);
                        return;
                    }
                    Snackbar.make(
                            activity.findViewById(android.R.id.content), activity.getString(R.string.not_found), Snackbar.LENGTH_LONG
                    ).show();
                    return;
                }

                // Plain text
                case 7: {
                    // Extras here match the default branch: the raw text as title and the
                    // see_scan_result help text.
                    Intent intent = new Intent(activity, ResultActivity.class);
                    intent.putExtra(activity.getString(R.string.message_title), value);
                    intent.putExtra(activity.getString(R.string.message_help), activity.getString(R.string.see_scan_result));
                    activity.startActivity(intent);
                    return;
                }

                // URL; a missing scheme is completed with https://
                case 8: {
                    // The preference wrapper is checked before the URL is rewritten, so a missing
                    // wrapper throws before any dialog or navigation.
                    TaggedWrapper preferenceHolder = activity.prefManager;
                    if (preferenceHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
                        throw null;
                    }
                    boolean openDirect = ((SharedPreferences) preferenceHolder.value)
                            .getBoolean("open_links_directly", false);

                    // The mutable holder carries the completed URL and is the object handed to
                    // ResultAction below.
                    ObjectRef urlString = new ObjectRef();
                    urlString.element = value;

                    if (!value.startsWith("http://")) {
                        String url = (String) urlString.element;
                        Intrinsics.checkNotNullParameter(url, "<this>");
                        if (!url.startsWith("https://")) {
                            urlString.element = "https://" + ((String) urlString.element);
                        }
                    }

                    // With open_links_directly off, the URL goes to ResultActivity; with it on,
                    // the url_warning setting decides between acting at once and showing a dialog.
                    if (openDirect) {
                        ResultAction openAction = new ResultAction(urlString, 3, activity);

                        // The field is read and checked again here instead of reusing the earlier
                        // local.
                        preferenceHolder = activity.prefManager;
                        if (preferenceHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
                            throw null;
                        }
                        // url_warning true invokes the open action at once with the camera still
                        // bound; false stops the camera and shows SettingsDialogHolder with the
                        // raw text and three handlers. For example, open_links_directly true and
                        // url_warning false leads to the dialog.
                        if (((SharedPreferences) preferenceHolder.value)
                                .getBoolean("url_warning", false)) {
                            openAction.invoke();
                            return;
                        }
                        activity.stopCamera();
                        new SettingsDialogHolder(
                                activity, value, new ActionHandler(openAction, 1, activity),
                                new ScanResultLambda(activity, 2), new ActionHandler(activity, 2, value)
                        ).show();
                        return;
                    }

                    // The title keeps the scanned text as it was, while the completed URL travels
                    // separately under the see_url key.
                    Intent intent = new Intent(activity, ResultActivity.class);
                    intent.putExtra(activity.getString(R.string.message_title), value);
                    intent.putExtra(activity.getString(R.string.message_help), activity.getString(R.string.see_url));
                    // The see_url string serves both as this extra's key and, above, as the help
                    // text.
                    intent.putExtra(activity.getString(R.string.see_url), (String) urlString.element);
                    activity.startActivity(intent);
                    return;
                }

                // Wi-Fi credentials
                case 9: {
                    // A null pair returns silently, with no snackbar, unlike the contact, e-mail,
                    // phone and SMS cases.
                    P1_2 wifi = content.getTextPair();
                    if (wifi != null) {
                        String ssid = (String) wifi.N;
                        String password = (String) wifi.O;
                        // The title is built from the pair instead of the raw text: a network Home
                        // with password abc gives "SSID: Home" and "Password: abc" on two lines.
                        String message = "SSID: " + ssid + "\nPassword: " + password;
                        Intent intent = new Intent(activity, ResultActivity.class);
                        intent.putExtra(activity.getString(R.string.message_title), message);
                        intent.putExtra(
                                activity.getString(R.string.message_help),
                                activity.getString(R.string.see_wifi_credentials)
                        );
                        intent.putExtra(activity.getString(R.string.wifi_id), ssid);
                        intent.putExtra(activity.getString(R.string.wifi_password), password);
                        activity.startActivity(intent);
                    }
                    return;
                }

                // Geographic location
                case 10: {
                    // As with Wi-Fi, a missing geo point returns without any message.
                    GeoPointInfo geo = content.getGeoPoint();
                    if (geo != null) {
                        Intent intent = new Intent(activity, ResultActivity.class);
                        intent.putExtra(activity.getString(R.string.message_title), value);
                        intent.putExtra(activity.getString(R.string.message_help), activity.getString(R.string.see_location));
                        intent.putExtra(activity.getString(R.string.location_latitude), geo.latitude);
                        intent.putExtra(activity.getString(R.string.location_longitude), geo.longitude);
                        activity.startActivity(intent);
                        return;
                    }
                    return;
                }

                // Value types with no case label end here and are shown like plain text.
                default: {
                    Intent intent = new Intent(activity, ResultActivity.class);
                    intent.putExtra(activity.getString(R.string.message_title), value);
                    intent.putExtra(activity.getString(R.string.message_help), activity.getString(R.string.see_scan_result));
                    activity.startActivity(intent);
                    return;
                }
            }

            // The title is set on the created dialog just before it is shown.
            dialog.setTitle(title);
            dialog.show();
        }
    }

    /**
     * Shown when a permission is refused and no rationale should be shown; unlike the scan dialogs
     * it is cancelable, and its two buttons use DialogClickHandler codes 2 and 3.
     */
    public final void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String message = getString(R.string.permission_denied);
        builder.setMessage(message);
        builder.setCancelable(true);

        DialogClickHandler settingsListener = new DialogClickHandler(this, 2);
        builder.setPositiveButton("Go to settings", settingsListener);

        DialogClickHandler cancelListener = new DialogClickHandler(this, 3);
        builder.setNegativeButton("Cancel", cancelListener);

        AlertDialog dialog = builder.create();

        dialog.setTitle("Permission Denied");

        dialog.show();
    }

    /**
     * Unbinds every use case from the provider and then pauses the scan overlay; if the provider
     * is unset it throws before the overlay is touched.
     */
    public final void stopCamera() {
        ProcessCameraProvider provider = this.cameraProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
            throw null;
        } else {
            provider.unbindAll();
            LottieAnimationView overlay = this.scanOverlay;
            if (overlay == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scanOverlay");
                throw null;
            } else {
                overlay.pauseAnimation();
            }
        }
    }

    /**
     * Runs the scanner on the image and attaches success, failure and completion listeners to the
     * returned task.
     */
    public final void scanBarcode(ScannedImage image) {
        BarcodeScannerImpl scanner = this.barcodeScanner;
        if (scanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
            throw null;
        }
        Task task = scanner.process(image);
        ScanResultLambda onResult = new ScanResultLambda(this, 1);
        FunctionCallback successListener = new FunctionCallback(onResult, 2);
        // All three listeners use this main-thread executor, so their callbacks can touch views.
        TaskExecutor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new ScanCallbacks(this, 1));

        // Completion listener registered directly on the task's listener queue
        ResultHandler completeListener = new ResultHandler(20);
        TaskListener registration = new TaskListener(executor, completeListener);
        task.listeners.add(registration);
        task.notifyListeners();
    }

    /**
     * Starts focus and metering at the preview centre, but only when auto_focus is on, which it is
     * by default.
     */
    public final void triggerAutoFocus() {
        TaggedWrapper preferenceHolder = this.prefManager;
        if (preferenceHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
            throw null;
        } else {
            boolean isAutoFocusable = ((SharedPreferences) preferenceHolder.value)
                    .getBoolean("auto_focus", true);

            if (!isAutoFocusable) return;

            View view = this.previewView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previewView");
                throw null;
            } else {
                // Focus on the centre of the preview, in normalized coordinates
                float x = view.getWidth();
                float y = view.getHeight();
                // Each coordinate is half the size divided by the size, so a 1080 by 1920 view
                // gives 540/1080 and 960/1920, both 0.5.
                PointF point = new PointF(view.getWidth() / 2f / x, view.getHeight() / 2f / y);

                MeteringPointParams meteringPoint = new MeteringPointParams();
                meteringPoint.x = point.x;
                meteringPoint.y = point.y;
                meteringPoint.size = 0.15F;
                meteringPoint.aspectRatio = null;
                MeteringAction action = new MeteringAction(meteringPoint);

                // The action built from the metering point is wrapped again before it is passed to
                // the camera control.
                MeteringAction focusAction = new MeteringAction(action);
                LifecycleCamera lifecycleCamera = this.camera;
                if (lifecycleCamera == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("camera");
                    throw null;
                } else {
                    lifecycleCamera.cameraInternal.cameraControl.startFocusAndMetering(focusAction);
                }
            }
        }
    }

    /**
     * Switches the screen to camera mode and starts CameraX provider initialization; the actual
     * binding happens later in a main-thread listener.
     */
    public final void startCamera() {

        // Cleared before anything else, so the flag is reset even when a later field check throws.
        resultHandled = false;
        View permissionDeniedView = this.permissionDeniedView;
        if (permissionDeniedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionDeniedView");
            throw null;
        } else {
            // The denied layout is swapped for the camera layout.
            permissionDeniedView.setVisibility(View.GONE);
            View grantedView = this.permissionGrantedView;
            if (grantedView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permissionGrantedView");
                throw null;
            } else {
                grantedView.setVisibility(View.VISIBLE);
                LottieAnimationView overlay = this.scanOverlay;
                if (overlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scanOverlay");
                    throw null;
                } else {
                    overlay.playAnimation();

                    ImageView galleryIcon = this.galleryImageView;
                    if (galleryIcon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryImageView");
                        throw null;
                    } else {
                        // The gallery icon is hidden first and shown again only when
                        // pick_from_gallery is on, so turning that setting off hides it at the
                        // next camera start.
                        galleryIcon.setVisibility(View.GONE);
                        TaggedWrapper preferenceHolder = this.prefManager;
                        if (preferenceHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
                            throw null;
                        } else {
                            if (((SharedPreferences) preferenceHolder.value)
                                    .getBoolean("pick_from_gallery", true)) {
                                galleryIcon = this.galleryImageView;
                                if (galleryIcon == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("galleryImageView");
                                    throw null;
                                }

                                galleryIcon.setVisibility(View.VISIBLE);
                            }

                            // The provider instance is shared, and its initialization future is
                            // read and set under its lock.
                            ProcessCameraProvider provider = ProcessCameraProvider.sAppInstance;

                            ListenableFuture future;

                            synchronized (provider.mLock) {
                                ListenableFuture providerFuture = provider.mCameraXInitializeFuture;

                                // Only the first call creates an initialization future; later
                                // calls from onResume, onRestart or the permission result reuse
                                // the stored one, so CameraX is not initialized twice.
                                if (providerFuture == null) {
                                    ProviderFactory factory = new ProviderFactory(this);
                                    final InitAction action = new InitAction(provider, 5, factory);
                                    final ListenableFuture initFuture = CallbackToFutureAdapter.getFuture(action);

                                    future = initFuture;
                                    provider.mCameraXInitializeFuture = initFuture;
                                } else {
                                    future = providerFuture;
                                }
                            }

                            // The mapper and the transform below turn the finished initialization
                            // future into the future that the main-thread listener receives.
                            CameraXLambda providerCallback = new CameraXLambda(1, this);
                            FunctionCallback providerMapper = new FunctionCallback(providerCallback, 1);

                            CallbackExecutor directExecutor = ExecutorFactory.create();
                            // The transform runs directly on the thread that completes the future.
                            // Only the final listener is posted to the main thread, where the
                            // camera can be bound to views.
                            DispatchFuture transformFuture = Futures.transform(
                                    future,
                                    new TaggedWrapper(1, providerMapper),
                                    directExecutor
                            );

                            // The listener gets the transformed future itself and runs on the
                            // activity's main executor.
                            transformFuture.addListener(
                                    new ProviderRunnable(this, 15, transformFuture), ContextCompat
                                            .getMainExecutor(this)
                            );
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from onCreate, onResume and onRestart. With the permission held, a first launch
     * therefore reaches startCamera from both onCreate and onResume, and the shared initialization
     * future is what keeps the second call from creating another one.
     */
    public final void ensureCameraPermission() {
        // Without the permission, the launcher's result callback decides what happens next.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            cameraPermissionLauncher.launch("android.permission.CAMERA");
        }
    }

    /**
     * Sets the flash icon to the on or off drawable from flashEnabled; it throws if the icon view
     * is unset.
     */
    public final void updateFlashIcon() {
        if (this.flashEnabled) {
            ImageView flashIcon = this.flashToggleImageView;
            if (flashIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("flashToggleImageView");
                throw null;
            } else {
                flashIcon.setImageResource(R.drawable.ic_flash_on);
            }
        } else {
            ImageView flashIcon = this.flashToggleImageView;
            if (flashIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("flashToggleImageView");
                throw null;
            } else {
                flashIcon.setImageResource(R.drawable.ic_flash_off);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        View rootView;

        super.onCreate(bundle);

        // Edge-to-edge is enabled before the content view is set, and the insets listener added
        // below receives the window insets for the root layout.
        EdgeToEdge.enable(this);

        // setContentView must be called before using findViewById
        setContentView(R.layout.main);

        rootView = this.findViewById(R.id.root_layout);
        ResultHandler insetsListener = new ResultHandler(18);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);

        // The preference wrapper must exist before ensureCameraPermission runs below, since
        // startCamera reads it.
        this.prefManager = new TaggedWrapper(this);

        // A null result would throw here through the Kotlin Intrinsics not-null check.
        ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(singleExecutor, "newSingleThreadExecutor(...)");
        this.cameraExecutor = singleExecutor;

        AppRegistry registry = AppRegistry.getInstance();

        // The scanner is built from the options stored in the component's container, the
        // component's executor and a module name that depends on ModuleFlags.isDynamic(): dynamic
        // mode uses barcode-scanning, otherwise play-services-mlkit-barcode-scanning.
        BarcodeComponent component = (BarcodeComponent) registry.get(BarcodeComponent.class);
        ComponentKey optionsKey = BarcodeScannerImpl.OPTIONS_KEY;
        barcodeScanner = new BarcodeScannerImpl(
                (ScannerOptions) component.container.get(optionsKey),
                component.executors.executor.get(),
                PlayServicesNames.getModuleName(!ModuleFlags.isDynamic() ?
                        "play-services-mlkit-barcode-scanning" :
                        "barcode-scanning")
        );

        View scanOverlayView = this.findViewById(R.id.lottie_animation_view);
        Intrinsics.checkNotNullExpressionValue(scanOverlayView, "findViewById(...)");
        this.scanOverlay = (LottieAnimationView) scanOverlayView;

        View previewView = this.findViewById(R.id.preview_view);
        Intrinsics.checkNotNullExpressionValue(previewView, "findViewById(...)");
        this.previewView = (PreviewView) previewView;

        View permissionDeniedView = this.findViewById(R.id.permission_denied_layout);
        Intrinsics.checkNotNullExpressionValue(permissionDeniedView, "findViewById(...)");
        this.permissionDeniedView = permissionDeniedView;

        View permissionGrantedView = this.findViewById(R.id.permission_granted_layout);
        Intrinsics.checkNotNullExpressionValue(permissionGrantedView, "findViewById(...)");
        this.permissionGrantedView = permissionGrantedView;

        View permissionDeniedViewObj = this.permissionDeniedView;
        if (permissionDeniedViewObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionDeniedView");
            throw null;
        }

        // The screen starts in the permission-denied state; startCamera is what reveals the camera
        // layout.
        permissionDeniedViewObj.setVisibility(View.VISIBLE);

        permissionGrantedView = this.permissionGrantedView;
        if (permissionGrantedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionGrantedView");
            throw null;
        }

        permissionGrantedView.setVisibility(View.GONE);

        View flashToggleImageView = this.findViewById(R.id.flash_icon);
        Intrinsics.checkNotNullExpressionValue(flashToggleImageView, "findViewById(...)");
        this.flashToggleImageView = (ImageView) flashToggleImageView;
            // The flash icon starts hidden, and the flash, info and gallery controls get
            // ClickHandler codes 0, 1 and 2.
            this.flashToggleImageView.setVisibility(View.GONE);
            this.flashToggleImageView.setOnClickListener(new ClickHandler(this, 0));

            View infoButton = this.findViewById(R.id.btn_info);
            Intrinsics.checkNotNullExpressionValue(infoButton, "findViewById(...)");

            infoButton.setOnClickListener(new ClickHandler(this, 1));

            View galleryIcon = this.findViewById(R.id.gallery_icon);
            Intrinsics.checkNotNullExpressionValue(galleryIcon, "findViewById(...)");

            this.galleryImageView = (ImageView) galleryIcon;
            this.galleryImageView.setOnClickListener(new ClickHandler(this, 2));


                // This must come last: startCamera dereferences the layouts, overlay, gallery icon
                // and preferences, all of which are assigned above.
                this.ensureCameraPermission();

    }

    // Handles the camera (101) and storage (102) permission requests
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes other than 101 and 102 are passed to super and otherwise ignored.
        if (requestCode != 101) {
            if (requestCode == 102) {
                // An empty result array, as for an interrupted request, counts as a denial, so the
                // code falls through to the rationale check.
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    galleryPickerLauncher.launch(intent);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Snackbar.make(
                            findViewById(android.R.id.content),
                            "Storage permission is required to access photos", Snackbar.LENGTH_LONG
                    ).show();
                } else {
                    showPermissionDeniedDialog();
                }
                return;
            }
        } else {
            // The camera branch mirrors the storage branch, with startCamera in place of the
            // gallery picker.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                Snackbar.make(
                        findViewById(android.R.id.content),
                        "Camera permission is required to continue", Snackbar.LENGTH_LONG
                ).show();
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The executor is shut down before the scanner is closed; if cameraExecutor is unset, this
        // throws and the scanner is not closed.
        super.onDestroy();
        ExecutorService executor = this.cameraExecutor;
        if (executor != null) {
            executor.shutdown();
            BarcodeScannerImpl scanner = this.barcodeScanner;
            if (scanner != null) {
                scanner.close();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
            throw null;
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onRestart is followed by onResume, so returning to the activity checks the permission
        // twice, and a permission granted in system settings is picked up on return.
        this.ensureCameraPermission();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume rechecks the permission, so the camera restarts after stopCamera once the
        // activity comes back to the foreground.
        this.ensureCameraPermission();
    }
}
