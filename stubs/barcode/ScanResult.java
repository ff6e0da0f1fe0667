// Stand-in for ML Kit's Barcode: one code found, its content read through BarcodeSource.
package barcode;

import app.scan.BarcodeSource;

public final class ScanResult {
    public final BarcodeSource content;

    public ScanResult(BarcodeSource content) {
        this.content = content;
    }
}
