// Stand-in for Play services' Preconditions.checkArgument.
package common;

public final class Preconditions {
    public static void checkArgument(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
