// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class F1_2 {
    public F1_2(long time, Object value, String name, String origin) {}
}
