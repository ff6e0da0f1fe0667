// Plain stand-in for bundled Play services code: a module version policy.
package J1;

import android.content.Context;

public interface e_2 {
    d_2 f(Context context, String module, c_2 versions);
}
