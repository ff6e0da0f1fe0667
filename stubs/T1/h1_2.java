// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class h1_2 {
    public boolean M;
    public Z0_2 O;
}
