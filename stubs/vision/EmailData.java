// Plain stand-in for bundled ML Kit vision barcode code.
package vision;

public class EmailData {
    public String address;
    public String body;
    public String subject;
}
