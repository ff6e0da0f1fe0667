// Stand-in for ML Kit's parsed e-mail.
package app.barcode;

public final class EmailData {
    public final String address;
    public final String subject;
    public final String body;

    public EmailData(String address, String subject, String body) {
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
