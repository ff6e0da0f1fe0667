// Plain stand-in for bundled Play services string helper code.
package u;

public class d_2 {
    public Object M;
    public d_2 N;
}
