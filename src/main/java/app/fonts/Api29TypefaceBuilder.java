/*
 * Builds Typeface objects on API 29 and later from the platform Font and FontFamily builders,
 * using provider file descriptors, a single font resource, or a list of resource fonts. Both
 * multi-font paths gather every font that loads into one family, skip a font whose loading throws
 * IOException, and return null when no font loads or any other exception escapes. They then ask
 * findBestFont, which ranks fonts with styleDistance, for the family member nearest the requested
 * bold and italic flags, and use its style for the typeface. The two stream and lookup entry
 * points are refused with a RuntimeException.
 */
package app.fonts;

import typeface.FontProviderBase;
import res.FontFamilyResult;
import res.FontFileInfo;
import provider.FontInfo;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class Api29TypefaceBuilder
        extends FontProviderBase {

    /**
     * Starts from font 0 and scans the rest, replacing the current choice only on a strictly
     * smaller distance, so ties keep the earlier font. The BOLD flag maps to weight 700 and
     * otherwise 400, and ITALIC to the italic slant. For example, with BOLD|ITALIC the target is
     * 700 italic: a 400 upright font scores 2+2=4, a 700 upright font scores 0+2=2, and a 400
     * italic font scores 2+0=2, so the 700 upright font wins because it comes first.
     */
    public static Font
    findBestFont(FontFamily family, int style) {
        Font best = family.getFont(0);
        FontStyle targetStyle = new FontStyle(
                (style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD :
                        FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC :
                        FontStyle.FONT_SLANT_UPRIGHT);
        int bestDistance = styleDistance(targetStyle,
                best.getStyle());
        for (int i = 1; i < family.getSize();
             i++) {
            Font candidate = family.getFont(i);
            int distance = styleDistance(targetStyle,
                    candidate.getStyle());
            if (distance < bestDistance) {
                best = candidate;
                bestDistance = distance;
            }
        }
        return best;
    }

    public static int
    styleDistance(FontStyle a, FontStyle b) {
        // The weight gap counts in whole hundreds, truncated by integer division, so 650 against
        // 700 gives 0. A slant mismatch adds 2, which weighs it the same as a 200-unit weight gap.
        return Math.abs(a.getWeight() - b.getWeight()) / 100 +
                (a.getSlant() == b.getSlant() ? 0 : 2);
    }

    @Override
    public final Typeface
    createFromProvider(Context context, FontInfo[] fonts,
                       int style) {
        // Each FontInfo uri is opened read-only through the content resolver. A null descriptor
        // skips that entry.
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (FontInfo fontInfo : fonts) {
                try {
                    ParcelFileDescriptor fd = resolver.openFileDescriptor(
                            fontInfo.uri, "r",
                            null);
                    if (fd == null) {
                        continue;
                    }
                    // If building the font fails, the descriptor is closed first and any close
                    // error is attached as suppressed before rethrowing. An IOException then skips
                    // only this font, while any other exception reaches the outer catch and makes
                    // the whole method return null.
                    try {
                        Font font = new Font.Builder(fd).setWeight(
                                fontInfo.weight).setSlant(fontInfo.italic ?
                                FontStyle.FONT_SLANT_ITALIC :
                                FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(
                                fontInfo.ttcIndex).build();
                        // The first font that loads seeds the family builder, and later fonts are
                        // added to it. This lets one family hold all the loaded faces.
                        if (familyBuilder == null) {
                            familyBuilder = new FontFamily.Builder(
                                    font);
                        } else {
                            familyBuilder.addFont(font);
                        }
                    } catch (Throwable e) {
                        try {
                            fd.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(
                                    closeError);
                        }
                        throw e;
                    }
                    fd.close();
                } catch (IOException e) {
                }
            }
            // This is null when the array is empty or no font loaded.
            if (familyBuilder == null) {
                return null;
            }
            FontFamily family = familyBuilder.build();
            Font bestFont = findBestFont(family, style);
            // The typeface style comes from the best matching font's actual style, not straight
            // from the requested flags.
            return
                    new Typeface.CustomFallbackBuilder(family).setStyle(
                            bestFont.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final FontInfo
    findFontInfo(int style, FontInfo[] fontInfoArr) {
        // This always throws, so callers must not reach this lookup on this implementation.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface
    createFromStream(Context context, InputStream inputStream) {
        // This always throws, just like findFontInfo.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface
    createFromResource(Context context, Resources resources, int i, String str, int i2) {
        // Only the resources and the resource id i are used, and the last two arguments are
        // ignored. The single font becomes a one-member family whose own style sets the typeface
        // style, and any exception gives null.
        try {
            Font font = new Font.Builder(resources, i).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return
                    new Typeface.CustomFallbackBuilder(family).setStyle(
                            font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }


    @Override
    public final Typeface
    createFromFontInfo(Context context,
                       FontFamilyResult familyResult,
                       Resources resources,
                       int style) {
        // This follows the same gather, skip and pick pattern as createFromProvider. Here each
        // font is loaded from its resource id, and its variation settings are applied as well as
        // its weight, slant and collection index.
        try {
            FontFileInfo[] files =
                    familyResult.files;
            FontFamily.Builder familyBuilder = null;
            for (FontFileInfo fontFileInfo :
                    files) {
                try {
                    Font font = new Font.Builder(resources, fontFileInfo.resourceId).setWeight(fontFileInfo.weight).setSlant(fontFileInfo.italic ?
                            FontStyle.FONT_SLANT_ITALIC :
                            FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(fontFileInfo.ttcIndex).setFontVariationSettings(
                            fontFileInfo.variationSettings).build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(
                                font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException iOException) {
                }
            }
            if (familyBuilder == null) {
                return null;
            }
            FontFamily family = familyBuilder.build();
            Font bestFont = findBestFont(family, style);
            Typeface typeface =
                    new Typeface.CustomFallbackBuilder(family).setStyle(
                            bestFont.getStyle()).build();
            return typeface;
        } catch (Exception e) {
            return null;
        }
    }
}
