// Plain stand-in for bundled androidx.core code: the content info compat interface.
package app.content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ContentInfo getContentInfo();

    ClipData getClip();

    int getFlags();

    int getSource();
}
