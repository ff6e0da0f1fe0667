// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class LongPref {
    public long a() { return 0L; }
}
