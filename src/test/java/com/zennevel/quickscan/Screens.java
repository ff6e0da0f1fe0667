package com.zennevel.quickscan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the tests read off the screen: views by type or text, list rows, the prefs, the clipboard. */
final class Screens {
    private Screens() {
    }

    static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; the name must match the file the app writes its settings
        // to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SettingsPrefs", 0);
    }

    static String clipboard() {
        Application app = RuntimeEnvironment.getApplication();
        // getPrimaryClip returns null when nothing was copied, so this throws instead of returning
        // an empty string.
        return app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (work on other threads posts back to it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of 25 ms, about 10 s, before failing.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        // A last idle and check, so a condition met during the final sleep still passes.
        idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The first view of the given type under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first TextView under root whose text is the given text, or null (a snackbar's message, say). */
    static TextView text(View root, String text) {
        // The match must be exact, not a substring; contentEquals also compares styled text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row showing the given title, the list laid out first. */
    static View row(RecyclerView list, String title) {
        // RecyclerView creates rows only during layout, and only those that fit in its height, so
        // a row beyond 4000 px is never found.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), title) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The titles of the list's rows, in order. */
    static String titles(RecyclerView list) {
        layout(list);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must hold an R.id.title TextView, or this throws.
            titles.append(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText()).append('|');
        }
        return titles.toString();
    }

    private static void layout(RecyclerView list) {
        // The list is 1080 px wide exactly and at most 4000 px high.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
