// Plain stand-in for bundled ML Kit barcode code.
package fields;

public class Email {
    /**
     * Stores nothing, unlike ML Kit, whose getters return these values.
     */
    public Email(String address, String subject, String body) {}
}
