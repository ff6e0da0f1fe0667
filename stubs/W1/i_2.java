// Plain stand-in for bundled Play services tasks code.
package W1;

public class i_2 {
    public Object O;
    public Object P;
}
