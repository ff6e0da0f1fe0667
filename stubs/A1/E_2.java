// Plain stand-in for bundled Play services common library code.
package A1;

public class E_2 {
    public static void e(String value) {}
    public static void i(Object value) {}
    public static void k(String message, boolean ok) {}
    public static void l(boolean ok) {}
}
