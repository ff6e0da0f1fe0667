// Plain stand-in for bundled font library code.
package Z0;

public class c_2 {
    public Object N;
}
