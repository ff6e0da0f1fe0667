// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class i0_2 {
    public FlagConfig S;
    public J_2 U;
    public I1_2 X;
    public Object Z;
    public F0_2 b0;
    public static void g(F0_2 frontend) {}
    public static void h(I1_2 utils) {}
    public static void i(J_2 monitor) {}
    public boolean j() { return false; }
    public Z0_2 r() { return null; }
}
