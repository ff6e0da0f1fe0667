// Plain stand-in for bundled library code (state checks).
package vision;

public class Checks {
    public static void checkState(String message, boolean ok) {}
}
