/*
 * Checks what ResultActivity shows and what each of its action rows does when it is built from an
 * intent carrying the scanned text, a type label and typed extras. The checks cover the text
 * field, the toolbar title, the row titles in order, and the intent, clipboard text or preference
 * that clicking a row produces. The start helper turns resource-id/value pairs into extras. The
 * list and click helpers lay out and press rows through Screens. Each click also takes the next
 * started intent off the Robolectric shadow's queue, so every click sees only the intent it
 * caused.
 */
package com.zennevel.quickscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    /**
     * Extra keys are resolved from string resources through this application, so they come from
     * the same resources as the app's own strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** ResultActivity as MainActivity starts it: the text, the type label, then key/value extras. */
    private ResultActivity start(String text, int type, Object... extras) {
        Intent intent = new Intent(app, ResultActivity.class)
                .putExtra(app.getString(R.string.message_title), text)
                .putExtra(app.getString(R.string.message_help), app.getString(type));
        // Extras come in key/value pairs, so the loop steps by two; an odd count would read past
        // the end at extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            // Each key is a string resource id resolved to its text; anything but an Integer here
            // throws ClassCastException.
            String key = app.getString((Integer) extras[i]);
            // Doubles, such as the latitude and longitude in emailAndMapRows, go in as double
            // extras; every other value is cast to String, so another type throws.
            if (extras[i + 1] instanceof Double) {
                intent.putExtra(key, (Double) extras[i + 1]);
            } else {
                intent.putExtra(key, (String) extras[i + 1]);
            }
        }
        // setup() takes the activity through create, start, resume and visible, so the list is
        // filled before the tests read it.
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static RecyclerView list(ResultActivity activity) {
        return activity.findViewById(R.id.generalQRResultRecyclerView);
    }

    /** Clicks the row and returns the intent it started. */
    private static Intent click(ResultActivity activity, String title) {
        Screens.row(list(activity), title).performClick();
        // Runs posted main-looper work, so a row whose handler posts, such as one that opens a
        // dialog, has finished before the started intent is read.
        Screens.idle();
        // This removes the intent from the queue, so a later click sees only its own; null means
        // the row started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTextAndTypeAndUpCloses() {
        ResultActivity activity = start("hello", R.string.see_scan_result);

        assertEquals("hello", ((EditText) activity.findViewById(R.id.etQRText)).getText().toString());
        // The label passed under message_help becomes the toolbar title.
        assertEquals("Text", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // Plain text gets just the two rows that every list in these tests begins with; titles
        // ends each title with a bar.
        assertEquals("Copy|Share|", Screens.titles(list(activity)));
        // Home (up) is reported as handled and finishes the activity.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void copyAndShareTheText() {
        ResultActivity activity = start("hello", R.string.see_scan_result);
        ((EditText) activity.findViewById(R.id.etQRText)).setText("hello, edited");

        // Copy starts nothing and takes the field's current, edited text rather than the text the
        // intent carried.
        assertNull(click(activity, "Copy"));
        assertEquals("hello, edited", Screens.clipboard());

        Intent chooser = click(activity, "Share");
        // Share wraps an ACTION_SEND text/plain intent in a chooser; the inner intent travels
        // under EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("hello, edited", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void linkOpensThroughTheDialogThenDirectly() {
        // The link is keyed by the same see_url string that serves as the type label, and the
        // shown text differs from the link that is opened.
        ResultActivity activity = start("example.com", R.string.see_url, R.string.see_url, "https://example.com");
        assertEquals("Copy|Share|Open Link|", Screens.titles(list(activity)));

        // With url_warning not yet stored, Open Link shows a dialog instead of starting an
        // activity.
        assertNull(click(activity, "Open Link"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.idle();
        assertEquals("https://example.com", Screens.clipboard());
        // The default here is true, so this passes only if the neutral button really wrote false.
        assertFalse(Screens.prefs().getBoolean("url_warning", true));

        assertNull(click(activity, "Open Link"));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Ticking the dialog's checkbox before pressing negative stores url_warning as true, and
        // the negative button opens nothing.
        Screens.find(dialog.getWindow().getDecorView(), android.widget.CheckBox.class).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        // The default is false this time, so only a written true passes.
        assertTrue(Screens.prefs().getBoolean("url_warning", false));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once url_warning is true, Open Link starts ACTION_VIEW directly with no dialog.
        Intent open = click(activity, "Open Link");
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com", open.getDataString());
    }

    @Test
    public void phoneAndSmsRows() {
        ResultActivity phone = start("tel:123", R.string.see_phone_number, R.string.contact_phone, "123");
        // A phone number gives SMS, Save Contact and Call rows, each with the number in its title.
        assertEquals("Copy|Share|Send SMS to 123|Save Contact 123|Call 123|", Screens.titles(list(phone)));
        Intent dial = click(phone, "Call 123");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getDataString());
        Intent sms = click(phone, "Send SMS to 123");
        assertEquals("smsto:123", sms.getDataString());
        // Without an sms_message extra, no sms_body is added.
        assertFalse(sms.hasExtra("sms_body"));

        ResultActivity message = start("SMSTO:123:hi", R.string.see_sms, R.string.contact_phone, "123", R.string.sms_message, "hi");
        sms = click(message, "Send SMS to 123");
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("hi", sms.getStringExtra("sms_body"));
    }

    @Test
    public void contactRowsLeaveEmptyFieldsOut() {
        ResultActivity activity = start("BEGIN:VCARD", R.string.see_contact_details, R.string.contact_name, "Ann",
                R.string.contact_phone, "123", R.string.contact_email, "", R.string.contact_job, "Chef");
        // No e-mail row without an address.
        assertEquals("Copy|Share|Save Contact 123|Send SMS to 123|Call 123|", Screens.titles(list(activity)));

        Intent insert = click(activity, "Save Contact 123");
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        // The insert targets the raw-contact directory type, and the contact_job value arrives as
        // the company extra.
        assertEquals("vnd.android.cursor.dir/raw_contact", insert.getType());
        assertEquals("Ann", insert.getStringExtra("name"));
        assertEquals("123", insert.getStringExtra("phone"));
        assertEquals("Chef", insert.getStringExtra("company"));
        // The empty contact_email value leaves the email extra out.
        assertFalse(insert.hasExtra("email"));
    }

    @Test
    public void emailAndMapRows() {
        ResultActivity email = start("mailto:a@b.c", R.string.contact_email, R.string.message_email_address, "a@b.c",
                R.string.message_email_subject, "Hi", R.string.message_email_body, "Body");
        Intent chooser = click(email, "Send email to a@b.c");
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("a@b.c", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Hi", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", send.getStringExtra(Intent.EXTRA_TEXT));
        // The mailto: selector limits the handlers to mail apps, while the main intent keeps its
        // ACTION_SEND extras.
        assertEquals("mailto:", send.getSelector().getDataString());

        // Latitude and longitude are passed as doubles and come back as the geo: URI, with the
        // minus sign kept.
        ResultActivity map = start("geo:12.5,-3.25", R.string.see_location, R.string.location_latitude, 12.5,
                R.string.location_longitude, -3.25);
        Intent geo = click(map, "Open in Map");
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        assertEquals("geo:12.5,-3.25", geo.getDataString());
    }
}
