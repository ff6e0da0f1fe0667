// Plain stand-in for bundled font library code.
package d0;

import android.graphics.Typeface;

public class b_2 {
    public void h(Typeface typeface) {}
}
