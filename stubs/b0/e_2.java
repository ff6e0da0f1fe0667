// Plain stand-in for bundled library code (activity lifecycle callbacks).
package b0;

import android.app.Application;

public interface e_2 extends Application.ActivityLifecycleCallbacks {}
