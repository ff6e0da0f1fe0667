// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class v0_2 extends w0_2 {
    public Object N;
    public J_2 b() { return null; }
    public U_2 j() { return null; }
    public I1_2 k() { return null; }
    public void l() {}
    public v0_2 o() { return null; }
    public void p() {}
}
