// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class Z0_2 extends v0_2 {
    public B_2 Q;
    public boolean A() { return false; }
    public void D() {}
    public void E() {}
    public Object F(boolean b) { return null; }
    public void s(c_2 property) {}
    public void u(Runnable task) {}
}
