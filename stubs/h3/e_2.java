// Plain stand-in for bundled ML Kit barcode logging code.
package h3;

import O1.b8;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class e_2 {
    public static boolean j;
    public AtomicInteger b;
    public AtomicBoolean c;
    public Object d;
    public Detector e;
    public b8 f;
    public boolean i;
}
