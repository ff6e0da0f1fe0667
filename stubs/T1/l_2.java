// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class l_2 {
    public long c;
    public void c() {}
}
