// Plain stand-in for bundled ML Kit barcode logging code.
package N1;

import q.X_2;

public class f {
    public f(X_2 options, int kind) {}
}
