// Plain stand-in for bundled core library code (accessibility view command).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean swipeDismiss(View view);
}
