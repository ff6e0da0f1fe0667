// Plain stand-in for bundled core view compat code.
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class ContentInfoApi {
    /**
     * Returns null, where androidx builds a ContentInfo.Builder.
     */
    public static ContentInfo.Builder createBuilder(ClipData clip, int source) { return null; }
    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {}
    public static void setFlags(ContentInfo.Builder builder, int flags) {}
    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {}
}
