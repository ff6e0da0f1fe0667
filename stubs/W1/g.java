// Plain stand-in for bundled Play services tasks code.
package W1;

public class g {
    public j_2 a;
}
