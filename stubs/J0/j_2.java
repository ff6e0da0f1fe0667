// Plain stand-in for bundled RecyclerView item animator code.
package J0;

import java.util.ArrayList;

public class j_2 {
    public long f;
    public ArrayList n;
    public ArrayList r;
}
