// Plain stand-in for bundled core view compat code.
package content;

import android.view.ContentInfo;

public class PlatformContent {
    public PlatformContent(ContentInfo info) {}
}
