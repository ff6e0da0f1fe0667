// Plain stand-in for bundled ML Kit barcode logging code.
package O1;

public enum G5 { ON_DEVICE_BARCODE_CLOSE }
