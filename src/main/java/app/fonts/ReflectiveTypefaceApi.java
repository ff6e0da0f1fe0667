/*
 * Creates a Typeface by reflection. createFromArray wraps one font-family object in a one-element
 * array of FONT_FAMILY_CLAZZ and passes it to CREATE_METHOD with "sans-serif" and -1 for the last
 * two int arguments. getCreateMethod looks up Typeface's declared createFromFamiliesWithDefault
 * method for a given family class and makes it accessible.
 */
package app.fonts;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceApi
        extends TypefaceBuilderBase {
    @Override
    public final Typeface
    createFromArray(Object o) {
        try {
            Object familyArr = Array.newInstance(FONT_FAMILY_CLAZZ, 1);
            Array.set(familyArr, 0, o);
            return
                    (Typeface) CREATE_METHOD.invoke(null, familyArr, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Access and invocation failures are rethrown unchecked, so callers get no null
            // fallback.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method
    getCreateMethod(Class fontFamilyClass)
            throws NoSuchMethodException {
        Method createMethod = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault",
                Array.newInstance(fontFamilyClass, 1).getClass(),
                String.class,
                int.class,
                int.class);
        createMethod.setAccessible(true);
        return createMethod;
    }
}
