// Stand-in for ML Kit's Barcode.Email.
package app.scanresult;

public final class EmailInfo {
    public final String address;
    public final String subject;
    public final String body;

    public EmailInfo(String address, String subject, String body) {
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
