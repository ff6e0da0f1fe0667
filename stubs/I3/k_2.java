// Plain stand-in for bundled futures library code.
package I3;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class k_2 {
    public static Object a(Future future) throws ExecutionException { return null; }
}
