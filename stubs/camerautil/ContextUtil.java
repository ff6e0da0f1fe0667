// Stand-in for CameraX's ContextUtil.
package camerautil;

import android.content.Context;

public final class ContextUtil {
    public static Context getApplicationContext(Context context) {
        // CameraX also keeps the attribution tag on API 30+; this drops it.
        return context.getApplicationContext();
    }
}
