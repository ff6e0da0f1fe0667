// Plain stand-in for bundled ML Kit barcode logging code.
package O1;

public class b8 {
    public String c() { return null; }
}
