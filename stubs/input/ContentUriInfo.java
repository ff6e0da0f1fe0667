// Plain stand-in for bundled core view compat code.
package input;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentUriInfo {
    public ContentUriInfo(Uri contentUri, ClipDescription description, Uri linkUri) {}
}
