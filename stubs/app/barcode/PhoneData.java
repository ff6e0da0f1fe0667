// Stand-in for ML Kit's parsed phone.
package app.barcode;

public final class PhoneData {
    public final String number;

    public PhoneData(String number) {
        this.number = number;
    }
}
