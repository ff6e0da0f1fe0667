// Plain stand-in for bundled androidx.core font resource code: a parsed font family.
package res;

public class FontFamilyResult {
    public FontFileInfo[] files;
}
