// Plain stand-in for bundled transport runtime code.
package persistence;

public class CursorReaders {
    public static Object contextReader;
}
