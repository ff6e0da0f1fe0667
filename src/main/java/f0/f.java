package f0;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class f {
    /**
     * Builds an adaptive icon whose bitmap is loaded from the given content URI.
     */
    public static Icon a(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
