// Plain stand-in for bundled library code (string and enum helpers).
package core;

public class Support {
    public static String append(String first, String second) { return null; }
    public static String describe(Object state) { return null; }
    public static int ordinal(Object state) { return 0; }
}
