// Plain stand-in for bundled datatransport code: one name and value pair.
package app.store;

public class NamedValue {
    public final String name;
    public final String value;

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
