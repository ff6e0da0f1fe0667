// Plain stand-in for bundled androidx core code: the activity recreator's stop methods.
package recreate;

import java.lang.reflect.Method;

public final class ActivityRecreation {
    public static Method performStopWithReason, performStop;
}
