// Stand-in for ML Kit's parsed SMS.
package app.barcode;

public final class SmsData {
    public final String phoneNumber;
    public final String message;

    public SmsData(String phoneNumber, String message) {
        this.phoneNumber = phoneNumber;
        this.message = message;
    }
}
