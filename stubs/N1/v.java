// Plain stand-in for bundled ML Kit barcode logging code.
package N1;

import java.util.Map;

public class v {
    public static Map a;
}
