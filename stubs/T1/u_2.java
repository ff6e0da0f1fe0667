// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class u_2 {
    public static Object M0;
}
