// Plain stand-in for bundled ML Kit vision barcode code.
package vision;

public class GeoData {
    public double lat;
    public double lng;
}
