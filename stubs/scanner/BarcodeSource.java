// Plain stand-in for bundled ML Kit barcode code.
package scanner;

import android.graphics.Point;
import android.graphics.Rect;
import com.google.android.gms.internal.measurement.P1_2;
import compat.ContactDetails;
import compat.TextMessage;
import fields.Email;
import fields.GeoPoint;
import fields.Phone;

public interface BarcodeSource {
    Rect getBounds();
    int getCode();
    int getCount();
    P1_2 getDetails();
    Phone getFirstLink();
    String getLabel();
    TextMessage getMedia();
    Point[] getPoints();
    GeoPoint getRange();
    Email getSource();
    ContactDetails toMetadata();
}
