// Plain stand-in for bundled androidx.core typeface code: the per-API typeface builder base.
package typeface;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.InputStream;

import provider.FontInfo;
import res.FontFamilyResult;

public abstract class FontProviderBase {
    public abstract Typeface createFromProvider(Context context, FontInfo[] fonts, int style);

    public abstract FontInfo findFontInfo(int style, FontInfo[] fonts);

    public abstract Typeface createFromStream(Context context, InputStream inputStream);

    public abstract Typeface createFromResource(Context context, Resources resources, int id, String path, int style);

    public abstract Typeface createFromFontInfo(Context context, FontFamilyResult familyResult, Resources resources, int style);
}
