// Plain stand-in for bundled Play services code: parcel writing helpers.
package app.binder;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelHelper {
    public static void writeBinder(Parcel parcel, IBinder binder) {
    }

    public static void writeParcelable(Parcel parcel, Object value) {
    }
}
