// Plain stand-in for bundled library code (string joiner).
package text;

public class Joiner {
    public static String join(String first, String second, String third) { return null; }
}
