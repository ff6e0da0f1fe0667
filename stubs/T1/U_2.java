// Plain stand-in for bundled analytics (measurement) library code.
package T1;

import android.util.SparseArray;

public class U_2 {
    public LongPref e0;
    public void p(SparseArray<Long> registered) {}
    public boolean q(long now) { return false; }
    public SparseArray<Long> w() { return null; }
    public ConsentState x() { return null; }
}
