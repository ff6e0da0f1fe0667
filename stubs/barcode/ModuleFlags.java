// Plain stand-in for ML Kit's check for a dynamically loaded barcode module.
package barcode;

public final class ModuleFlags {
    public static boolean isDynamic() {
        return false;
    }
}
