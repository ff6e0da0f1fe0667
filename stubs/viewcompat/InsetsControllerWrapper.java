// Plain stand-in for bundled core view compat code.
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;
import base.Wrapper;

public class InsetsControllerWrapper extends Wrapper {
    public WindowInsetsController controller;
    public View hostView;

    public InsetsControllerWrapper(View view) {
        super(view);
    }
}
