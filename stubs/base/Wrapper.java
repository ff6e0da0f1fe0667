// Plain stand-in for bundled core view compat code.
package base;

import android.view.View;

public class Wrapper {
    public Wrapper(View view) {}
}
