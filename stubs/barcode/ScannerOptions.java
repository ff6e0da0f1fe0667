// Plain stand-in for ML Kit's BarcodeScannerOptions (all formats).
package barcode;

public final class ScannerOptions {
}
