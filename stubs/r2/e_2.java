// Plain stand-in for bundled analytics (measurement) library code.
package r2;

public class e_2 {
    public static boolean d() { return false; }
}
