// Plain stand-in for bundled androidx.core font provider code: one provided font.
package provider;

import android.net.Uri;

public class FontInfo {
    public Uri uri;
    public int weight;
    public boolean italic;
    public int ttcIndex;
}
