// Plain stand-in for bundled ML Kit vision barcode code.
package vision;

public class SmsData {
    public String message;
    public String phoneNumber;
}
