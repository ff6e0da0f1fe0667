// Plain stand-in for bundled futures library code.
package C;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class j_2 {
    public static Object b(Future future) throws ExecutionException { return null; }
}
