// Plain stand-in for bundled components library code (cleanup reference).
package b3;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public class j_2 extends PhantomReference {
    public Set a;
    public Runnable b;

    public j_2(Object referent, ReferenceQueue queue) {
        super(referent, queue);
    }
}
