package actions;

import app.scan.ResultAction;
import app.wrapper.TaggedWrapper;

import com.zennevel.quickscan.MainActivity;
import com.zennevel.quickscan.ResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The link dialog's open and copy buttons. Each stores the checkbox as "url_warning" first. Kinds 1
 * (MainActivity) and 3 (ResultActivity) are made with (open action, kind, activity) and open the link;
 * kinds 2 (MainActivity, which also restarts the camera) and 4 (ResultActivity) are made with
 * (activity, kind, link) and copy the link to the clipboard.
 */
public final class ActionHandler extends Lambda implements Function1 {
    public final Object target;
    public final int kind;
    public final Object value;

    public ActionHandler(Object target, int kind, Object value) {
        super(1);
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object checked) {
        // Unboxing throws if the dialog hands a null instead of a Boolean.
        boolean urlWarning = (Boolean) checked;
        // Every kind stores the checkbox before its action runs, so the choice is kept even if the
        // open or copy fails.
        switch (kind) {
            case 1:
                ((MainActivity) value).prefManager.putBoolean("url_warning", urlWarning);
                ((ResultAction) target).invoke();
                break;
            case 2:
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.prefManager.putBoolean("url_warning", urlWarning);
                CopyOrShareAction.copy(mainActivity, (String) value);
                // The link dialog shows with the camera unbound, so after copying the camera is
                // started again to resume scanning.
                mainActivity.startCamera();
                break;
            case 3:
                ((ResultActivity) value).prefManager.putBoolean("url_warning", urlWarning);
                ((ResultAction) target).invoke();
                break;
            // Every kind other than 1 to 3 lands here, not only 4; then target must be a
            // ResultActivity or the cast throws.
            default:
                ResultActivity resultActivity = (ResultActivity) target;
                resultActivity.prefManager.putBoolean("url_warning", urlWarning);
                CopyOrShareAction.copy(resultActivity, (String) value);
                break;
        }
        // Function1 must return an object; Unit stands for no result.
        return Unit.INSTANCE;
    }
}
