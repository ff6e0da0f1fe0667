// Plain stand-in for bundled androidx.core typeface code: the reflective builder base.
package app.fonts;

import android.graphics.Typeface;

import java.lang.reflect.Method;

public abstract class TypefaceBuilderBase {
    protected static Class FONT_FAMILY_CLAZZ;
    protected static Method CREATE_METHOD;

    public abstract Typeface createFromArray(Object family);

    public abstract Method getCreateMethod(Class fontFamilyClass) throws NoSuchMethodException;
}
