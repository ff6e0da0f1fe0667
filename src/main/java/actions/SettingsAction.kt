/*
 * Maps each settings type to one intent and starts it from the stored activity. Three types view a
 * URI, one composes an email, and one wraps a plain-text send in a chooser.
 */
package actions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zennevel.quickscan.R
import com.zennevel.quickscan.SettingsActionType

/** Runs one row of the settings screen's about list: each row is an intent. */
class SettingsAction(private val activity: Activity, private val type: SettingsActionType) : () -> Unit {
    override fun invoke() {
        // The when covers all five enum values as an expression, so it needs no else branch, and a
        // new enum value fails to compile until it gets a case.
        val intent = when (type) {
            SettingsActionType.PRIVACY -> Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_url)))
            SettingsActionType.ABOUT -> Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.about_url)))
            // ACTION_SENDTO with a mailto URI limits the handlers to email apps; the subject comes
            // from a string resource.
            SettingsActionType.ACCESSIBILITY -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.accessibility_feedback))
            // Both store links are built from the running package name, so they follow the
            // installed application id.
            SettingsActionType.RATE -> Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
            SettingsActionType.SHARE -> Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                    Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageName
                ), activity.getString(R.string.share)
            )
        }
        activity.startActivity(intent)
    }
}
