// Plain stand-in for bundled datatransport code: a function applied to a cursor.
package app.store;

public interface CursorFunction {
    Object process(Object input);
}
