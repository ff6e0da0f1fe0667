// Stand-in for ML Kit's Barcode.Phone.
package app.scanresult;

public final class PhoneInfo {
    public final String number;

    public PhoneInfo(String number) {
        this.number = number;
    }
}
