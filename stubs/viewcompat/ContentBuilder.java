// Plain stand-in for bundled core view compat code.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentInfoHolder buildContentInfo();
    void setExtras(Bundle extras);
    void setFlags(int flags);
    void setLinkUri(Uri uri);
}
