// Plain stand-in for bundled ML Kit barcode code: one contact address entry.
package app.address;

public class AddressEntry {
    public final int kind;

    public AddressEntry(int kind) {
        this.kind = kind;
    }
}
