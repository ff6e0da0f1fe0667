// Plain stand-in for bundled ML Kit barcode logging code.
package h3;

public class Detector {
    public void c() {}
}
