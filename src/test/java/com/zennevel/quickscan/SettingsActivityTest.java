/*
 * Opens SettingsActivity under Robolectric and checks its two lists. The about rows each start an
 * intent, which is read back from the shadow's started-activity queue. The switch rows start from
 * the values stored in the SettingsPrefs preferences, or from defaults, and write their keys when
 * toggled. A last test binds one view holder to two positions in turn and checks that rebinding
 * writes no preference.
 */
package com.zennevel.quickscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity start() {
        // setup() runs through resume and visible, so both lists are bound when the tests read
        // them.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static Intent click(SettingsActivity activity, String title) {
        Screens.row(activity.findViewById(R.id.aboutRecyclerView), title).performClick();
        // There is no looper idle here, so a row must start its activity during the click itself.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutRowsStartTheirIntents() {
        SettingsActivity activity = start();

        Intent privacy = click(activity, "Privacy Policy");
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.privacy_url), privacy.getDataString());
        Intent feedback = click(activity, "Accessibility Feedback");
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:" + activity.getString(R.string.feedback_email), feedback.getDataString());
        // Rate App opens the market details page for this app's own package.
        assertEquals("market://details?id=" + activity.getPackageName(), click(activity, "Rate App").getDataString());
        Intent share = click(activity, "Share").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));
        assertEquals(activity.getString(R.string.about_url), click(activity, "About").getDataString());
    }

    private static MaterialSwitch toggle(SettingsActivity activity, String title) {
        RecyclerView settings = activity.findViewById(R.id.settingsRecyclerView);
        return Screens.row(settings, title).findViewById(R.id.toggle);
    }

    @Test
    public void switchesStartFromTheStoredValuesOrDefaults() {
        // commit() writes at once, so the activity reads these values when it starts; the keys
        // left unset show the defaults.
        Screens.prefs().edit().putBoolean("open_links_directly", true).putBoolean("auto_focus", false).commit();
        SettingsActivity activity = start();

        assertTrue(toggle(activity, "Open links directly").isChecked());
        assertFalse(toggle(activity, "Beep on scan").isChecked());
        assertFalse(toggle(activity, "Auto focus").isChecked());
        assertTrue(toggle(activity, "Tap to focus").isChecked());
        assertTrue(toggle(activity, "Pick from Photos Icon Visibility").isChecked());
    }

    @Test
    public void switchesWriteTheirKeys() {
        SettingsActivity activity = start();
        String[][] rows = {{"Open links directly", "open_links_directly"}, {"Beep on scan", "beep_on_scan"},
                {"Auto focus", "auto_focus"}, {"Tap to focus", "touch_to_focus"},
                {"Pick from Photos Icon Visibility", "pick_from_gallery"}};
        for (String[] row : rows) {
            MaterialSwitch toggle = toggle(activity, row[0]);
            boolean before = toggle.isChecked();
            toggle.performClick();
            Screens.idle();
            // The default is the old state, so this passes only if the click wrote the new value;
            // the key names the failure.
            assertEquals(row[1], !before, Screens.prefs().getBoolean(row[1], before));
        }
        View content = activity.findViewById(android.R.id.content);
        // Pick from gallery starts on by default, so the loop turns it off, and that shows this
        // message.
        assertNotNull(Screens.text(content, "Pick from gallery icon removed on the scanner"));
    }

    @Test
    public void aRecycledSwitchRowLeavesThePreviousItemsSettingAlone() {
        RecyclerView settings = start().findViewById(R.id.settingsRecyclerView);
        RecyclerView.Adapter adapter = settings.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(settings, 0);
        adapter.bindViewHolder(row, 0);
        // Rebinding to another position changes the switch's checked state; if the listener from
        // the first binding were still attached, that change would write open_links_directly.
        adapter.bindViewHolder(row, 3);

        assertTrue(((MaterialSwitch) row.itemView.findViewById(R.id.toggle)).isChecked());
        assertFalse(Screens.prefs().contains("open_links_directly"));
    }
}
