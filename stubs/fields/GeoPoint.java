// Plain stand-in for bundled ML Kit barcode code.
package fields;

public class GeoPoint {
    /**
     * Stores nothing, unlike ML Kit, whose getters return these values.
     */
    public GeoPoint(double lat, double lng) {}
}
