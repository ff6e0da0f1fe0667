/*
 * Forwards a content Uri to Icon.createWithAdaptiveBitmapContentUri, a platform method that exists
 * only from Android API level 30.
 */
package f0;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconApi30Impl {
    public static Icon createWithAdaptiveBitmapContentUri(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
