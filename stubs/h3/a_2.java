// Plain stand-in for bundled ML Kit barcode logging code.
package h3;

public class a_2 {
    public static Object a(Object options) { return null; }
}
