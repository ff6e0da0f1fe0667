// Stand-in for ML Kit's Barcode.Sms.
package contacts;

public final class SmsInfo {
    public final String phoneNumber;
    public final String message;

    public SmsInfo(String phoneNumber, String message) {
        this.phoneNumber = phoneNumber;
        this.message = message;
    }
}
