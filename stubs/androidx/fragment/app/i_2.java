// Plain stand-in for bundled fragment library code: the special-effects controller.
package androidx.fragment.app;

import java.util.ArrayList;

public class i_2 {
    public final ArrayList b = new ArrayList(), c = new ArrayList();
}
