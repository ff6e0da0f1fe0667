// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class ConsentState {
    public boolean i(y0_2 type) { return false; }
}
