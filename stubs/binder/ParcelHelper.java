// Plain stand-in for bundled Play services base code.
package binder;

import android.os.Parcel;

public class ParcelHelper {
    /**
     * Writes nothing, where Play services writes a presence marker and then the value.
     */
    public static void writeParcelable(Parcel parcel, Object value) {}
}
