// Plain stand-in for bundled core view compat code.
package viewcompat;

import java.util.WeakHashMap;

public class ViewRegistry {
    public static WeakHashMap views;
}
