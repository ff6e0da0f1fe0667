// Plain stand-in for bundled fragment library code.
package androidx.fragment.app;

import app.common.DataRecord;
import java.util.ArrayDeque;

public class F_2 {
    public ArrayDeque C;
    public DataRecord c;
}
