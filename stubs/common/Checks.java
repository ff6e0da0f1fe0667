// Plain stand-in for bundled library code: argument checks.
package common;

public final class Checks {
    /**
     * A null passes here, where the library's check throws.
     */
    public static void checkNotNull(Object value) {}

    public static void checkState(boolean state) {}
}
