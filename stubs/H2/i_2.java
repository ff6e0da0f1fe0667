// Plain stand-in for bundled sequential executor library code.
package H2;

import java.util.Queue;
import java.util.logging.Logger;

public class i_2 {
    public static Logger n;
    public Queue j;
    public int k;
    public long l;
}
