// Plain stand-in for bundled ML Kit barcode logging code.
package O1;

public enum E5 { TYPE_THICK, TYPE_THIN }
