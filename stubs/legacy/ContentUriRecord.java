// Plain stand-in for bundled core view compat code.
package legacy;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentUriRecord {
    public ContentUriRecord(Uri contentUri, ClipDescription description, Uri linkUri, int kind, boolean flag) {}
}
