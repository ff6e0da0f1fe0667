// Stand-in for ML Kit's parsed Wi-Fi credentials (ssid, password).
package app.barcode;

public final class TextPairData {
    public final String first;
    public final String second;

    public TextPairData(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
