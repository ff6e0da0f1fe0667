// Plain stand-in for bundled ML Kit barcode logging code.
package q;

import O1.E5;
import O1.R5;

public class X_2 {
    public E5 c;
    public R5 d;
}
