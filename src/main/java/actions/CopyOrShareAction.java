package actions;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.EditText;

import com.zennevel.quickscan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Copies the result's text to the clipboard or, made with "share", shares it as plain text. */
public final class CopyOrShareAction extends Lambda implements Function0 {
    public final Activity activity;
    public final String mode;

    /**
     * The one-argument form always copies.
     */
    public CopyOrShareAction(Activity activity) {
        this(activity, "copy");
    }

    public CopyOrShareAction(Activity activity, String mode) {
        super(0);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // The text field may have been edited, so its current text is what is copied or shared.
        String text = ((EditText) activity.findViewById(R.id.etQRText)).getText().toString();
        // Any mode other than "share", null included, copies.
        if ("share".equals(mode)) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            // The chooser asks for an app on every share, titled "Share".
            activity.startActivity(Intent.createChooser(intent, "Share"));
        } else {
            copy(activity, text);
        }
        return Unit.INSTANCE;
    }

    public static void copy(Activity activity, String text) {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // "QR" is the clip's label; only text is the content.
        clipboard.setPrimaryClip(ClipData.newPlainText("QR", text));
    }
}
