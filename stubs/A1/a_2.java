// Plain stand-in for bundled Play services common library code.
package A1;

public class a_2 {
    public static int b;
}
