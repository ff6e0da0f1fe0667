/*
 * A one-argument function used as the barcode result handler. Modes 0 and 1 take the list of
 * results, act only on the first one, set resultHandled so the frame analyzer drops later frames,
 * pass the result to MainActivity.handleScanResult, and beep if beep_on_scan is on. Only mode 1
 * reports an empty list. Any other mode takes a Boolean, restarts the camera, and saves it as
 * url_warning.
 */
package app.scan;

import android.media.AudioManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

import com.zennevel.quickscan.MainActivity;

import app.wrapper.TaggedWrapper;
import barcode.ScanResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public final class ScanResultLambda extends Lambda implements Function1 {
    public final int mode;
    public final MainActivity activity;

    public ScanResultLambda(MainActivity mainActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNull(list);
                // In mode 0 an empty list does nothing, so the analyzer keeps delivering new
                // frames.
                if (!list.isEmpty()) {
                    ScanResult scanResult = (ScanResult) list.get(0);
                    MainActivity mainActivity = this.activity;
                    // The flag is set before the result is handled, so frames that arrive
                    // meanwhile are closed without scanning.
                    mainActivity.resultHandled = true;
                    Intrinsics.checkNotNull(scanResult);
                    MainActivity.handleScanResult(mainActivity, scanResult);

                    // The preference is read again on each scan, so a changed setting takes effect
                    // at the next result.
                    SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("SettingsPrefs", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");

                    if (sharedPreferences.getBoolean("beep_on_scan", false)) {
                        // Plays a 100 ms tone at full volume on the music stream and releases the
                        // generator after it; the beep is off unless the setting was stored as
                        // true.
                        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                        toneGenerator.startTone(ToneGenerator.TONE_CDMA_ABBR_INTERCEPT, 100);
                        new Handler(Looper.getMainLooper()).postDelayed(toneGenerator::release, 200);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                Intrinsics.checkNotNull(list2);
                if (!list2.isEmpty()) {
                    ScanResult scanResult2 = (ScanResult) list2.get(0);
                    MainActivity mainActivity2 = this.activity;
                    // This has the same handling as mode 0, including the 100 ms beep released
                    // after 200 ms.
                    mainActivity2.resultHandled = true;
                    Intrinsics.checkNotNull(scanResult2);
                    MainActivity.handleScanResult(mainActivity2, scanResult2);

                    SharedPreferences sharedPreferences2 = mainActivity2.getSharedPreferences("SettingsPrefs", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");

                    if (sharedPreferences2.getBoolean("beep_on_scan", false)) {
                        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                        toneGenerator.startTone(ToneGenerator.TONE_CDMA_ABBR_INTERCEPT, 100);
                        new Handler(Looper.getMainLooper()).postDelayed(toneGenerator::release, 200);
                    }

                } else {
                    // Only this mode tells the user when no barcode was found.
                    Snackbar.make(this.activity.findViewById(android.R.id.content), "Unable to recognise a valid barcode for the image", Snackbar.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            default:
                // A non-Boolean argument throws ClassCastException here.
                boolean urlWarning = ((Boolean) obj).booleanValue();
                this.activity.startCamera();
                TaggedWrapper taggedWrapper = this.activity.prefManager;
                if (taggedWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefManager");
                    throw null;
                }
                // This is the key name that ResultAction mode 2 checks before deciding whether to
                // show its URL warning dialog.
                taggedWrapper.putBoolean("url_warning", urlWarning);
                return Unit.INSTANCE;
        }
    }
}
