// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class s1_2 {
    public String i;
    public long j;
    public int k;
}
