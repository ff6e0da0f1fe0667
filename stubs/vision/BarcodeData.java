// Plain stand-in for bundled ML Kit vision barcode code.
package vision;

import android.graphics.Point;

public class BarcodeData {
    public ContactData contact;
    public Point[] cornerPoints;
    public EmailData email;
    public int format;
    public GeoData geoPoint;
    public PhoneData phone;
    public String rawValue;
    public SmsData sms;
    public UrlData url;
    public int valueType;
}
