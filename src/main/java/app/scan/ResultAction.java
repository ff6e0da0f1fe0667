/*
 * A no-argument function whose mode decides what target and value hold and what runs. Mode 0 dials
 * the number in value, mode 1 views the link in value, and mode 2 opens a URL either directly or
 * after a warning dialog. Any other mode views the string held in an ObjectRef target from a
 * MainActivity. The fields are cast unchecked, so a mismatched mode and field pairing throws
 * ClassCastException.
 */
package app.scan;

import app.dialogs.SettingsDialogHolder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.wrapper.TaggedWrapper;
import com.zennevel.quickscan.MainActivity;
import com.zennevel.quickscan.ResultActivity;

import actions.ActionHandler;
import app.camera.CameraXLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ResultAction extends Lambda implements Function0 {
    public final int mode;
    public final Object target;
    public final Object value;

    public ResultAction(Object obj, int i, Object obj2) {
        super(0);
        this.mode = i;
        this.target = obj;
        this.value = obj2;
    }

    /**
     * This is a shortcut for mode 1, with the link as value and the activity as target. Mode 2
     * uses it to build its direct-open action.
     */
    public ResultAction(String str, ResultActivity resultActivity) {
        super(0);
        this.mode = 1;
        this.value = str;
        this.target = resultActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:

                    // The number is appended unencoded after the scheme, and DIAL only fills the
                    // dialer without placing the call.
                    Intent intent = new Intent("android.intent.action.DIAL");
                // 'tel:' is the scheme used to request a dialer.
                    intent.setData(Uri.parse("tel:" + (String) this.value));
                ((ResultActivity) this.target).startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                String link = (String) this.value;
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                ((ResultActivity) this.target).startActivity(viewIntent);
                return Unit.INSTANCE;
            case 2:
                String url = (String) this.value;
                ResultActivity resultActivity = (ResultActivity) this.target;
                ResultAction openAction = new ResultAction(url, resultActivity);
                TaggedWrapper prefManager = resultActivity.prefManager;
                if (prefManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefManager");
                    throw null;
                }
                // When url_warning is stored as true, the URL opens at once. Its default of false
                // means the dialog shows until that value is saved.
                if (((SharedPreferences) prefManager.value).getBoolean("url_warning", false)) {
                    openAction.invoke();
                } else {
                    // The dialog receives the URL, the wrapped direct-open action and two other
                    // handlers built from the activity and URL.
                    new SettingsDialogHolder(resultActivity, url, new ActionHandler(openAction, 3, resultActivity), new CameraXLambda(3, resultActivity), new ActionHandler(resultActivity, 4, url)).show();
                }
                    return Unit.INSTANCE;
            default:

                    // The ObjectRef element is read at invoke time, so the latest value assigned
                    // before the call is the one opened.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse((String) ((ObjectRef) this.target).element));
                    ((MainActivity) this.value).startActivity(intent2);
                    return Unit.INSTANCE;

        }
    }
}
