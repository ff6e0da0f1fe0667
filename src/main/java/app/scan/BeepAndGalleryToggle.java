/*
 * Serves as the one-argument callback for two settings switches, chosen by mode. Mode 0 stores the
 * beep-on-scan flag and, when it turns on, plays a short preview tone; any other mode stores the
 * pick-from-gallery flag and shows a Snackbar saying whether the scanner's gallery icon was added
 * or removed. Both paths write through the TaggedWrapper and return Unit as Kotlin's Function1
 * expects, and the argument must be a Boolean.
 */
package app.scan;

import android.media.AudioManager;
import android.content.Context;
import app.wrapper.TaggedWrapper;

import com.zennevel.quickscan.SettingsActivity;

import kotlin.Unit;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

public final class BeepAndGalleryToggle extends Lambda implements Function1 {
    public final int mode;

    public final TaggedWrapper prefs;
    public final SettingsActivity activity;

    public BeepAndGalleryToggle(TaggedWrapper taggedWrapper, SettingsActivity settingsActivity, int mode) {
        super(1);
        this.mode = mode;
        this.prefs = taggedWrapper;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
        boolean beepEnabled = ((Boolean) obj).booleanValue();
        this.prefs.putBoolean("beep_on_scan", beepEnabled);
        if (beepEnabled) {
            // Play a short beep as a preview once the setting is stored
            SettingsActivity settingsActivity = this.activity;
            Intrinsics.checkNotNullParameter(settingsActivity, "context");
            // The flag is read back from the SettingsPrefs file rather than taken from
            // beepEnabled, so the tone plays only if that file already shows true.
            SharedPreferences sharedPreferences = settingsActivity.getSharedPreferences("SettingsPrefs", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            if (sharedPreferences.getBoolean("beep_on_scan", false)) {
                // A new ToneGenerator is made on every enable and released once its tone has
                // played; the beep plays only when the switch turns on, never on turning off.
                ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                toneGenerator.startTone(ToneGenerator.TONE_CDMA_ABBR_INTERCEPT, 100);
                // Release is delayed 200 ms, twice the 100 ms tone length, so the generator is not
                // freed while the tone is still playing.
                new Handler(Looper.getMainLooper()).postDelayed(toneGenerator::release, 200);
            }
        }
        return Unit.INSTANCE;
            // Every mode other than 0 lands here.
            default:
        boolean galleryEnabled = ((Boolean) obj).booleanValue();
        this.prefs.putBoolean("pick_from_gallery", galleryEnabled);
        // Only the message text depends on the new value.
        Snackbar snackbar = Snackbar.make(this.activity.findViewById(android.R.id.content), galleryEnabled ? "Pick from gallery icon added on the scanner" : "Pick from gallery icon removed on the scanner", Snackbar.LENGTH_SHORT);
        snackbar.show();
        return Unit.INSTANCE;
        }
    }
}
