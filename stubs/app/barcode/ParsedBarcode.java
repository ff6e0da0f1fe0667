// Stand-in for ML Kit's parsed barcode data (raw value, format, value type and the typed parts).
package app.barcode;

import android.graphics.Point;

public final class ParsedBarcode {
    public String rawValue;
    public int format;
    public int valueType;
    public Point[] cornerPoints;
    public ContactData contactInfo;
    public EmailData email;
    public PhoneData phone;
    public SmsData sms;
    public LinkData link;
    public TextPairData textPair;
    public GeoData geoPoint;
}
