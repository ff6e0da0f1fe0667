/*
 * On focus loss, fetches the input method service through the stored activity and closes the soft
 * keyboard for the focused view's window; gaining focus does nothing.
 */
package actions;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the keyboard when the result's text field loses focus. */
public final class QrFocusListener implements View.OnFocusChangeListener {
    public final Activity activity;

    public QrFocusListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
            // The window token ties the request to the view's window.
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
