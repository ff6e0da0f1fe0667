// Stand-in for ML Kit's parsed geo point.
package app.barcode;

public final class GeoData {
    public final double lat;
    public final double lng;

    public GeoData(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
