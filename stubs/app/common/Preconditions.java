// Plain stand-in for bundled Play services code: argument checks.
package app.common;

public final class Preconditions {
    /**
     * Null passes through here, unlike Play services, which throws NullPointerException.
     */
    public static <T> T checkNotNull(T reference) {
        return reference;
    }
}
