// Plain stand-in for bundled Play services code: module versions.
package J1;

import android.content.Context;

public interface c_2 {
    int b(Context context, String module);

    int e(Context context, String module, boolean flag);
}
