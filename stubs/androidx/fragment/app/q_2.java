// Plain stand-in for bundled fragment library code.
package androidx.fragment.app;

import android.content.Intent;

public class q_2 {
    public void r(int requestCode, int resultCode, Intent data) {}
}
