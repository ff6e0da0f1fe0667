// Stand-in for ML Kit's barcode content interface: what a scan result's content offers.
package app.scan;

import android.graphics.Point;
import android.graphics.Rect;

import app.common.DataRecord;
import app.common.TaggedPair;
import app.scanresult.EmailInfo;
import app.scanresult.GeoPointInfo;
import app.scanresult.PhoneInfo;

import com.google.android.gms.internal.measurement.P1_2;

import contacts.SmsInfo;

public interface BarcodeSource {
    String getText();

    int getFormat();

    int getValueType();

    Rect getBoundingRect();

    Point[] getCornerPoints();

    DataRecord toModel();

    EmailInfo getEmail();

    PhoneInfo getPhone();

    SmsInfo getSms();

    TaggedPair getLink();

    P1_2 getTextPair();

    GeoPointInfo getGeoPoint();
}
