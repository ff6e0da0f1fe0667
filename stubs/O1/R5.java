// Plain stand-in for bundled ML Kit barcode logging code.
package O1;

import G2.w_2;

public class R5 {
    public R5(w_2 modelInfo) {}
}
