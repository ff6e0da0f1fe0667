// Stand-in for ML Kit's Barcode.GeoPoint.
package app.scanresult;

public final class GeoPointInfo {
    public final double latitude;
    public final double longitude;

    public GeoPointInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
