// Plain stand-in for bundled Play services code: the package manager wrapper.
package wrappers;

import android.content.Context;

public class PackageManagerWrappers {
    public static PackageManagerWrappers forContext(Context context) { return new PackageManagerWrappers(); }

    /**
     * Always false, unlike Play services, which checks the caller.
     */
    public boolean isCallerInstantApp() { return false; }
}
