// Plain stand-in for bundled ML Kit barcode code.
package fields;

public class Phone {
    /**
     * Stores nothing, unlike ML Kit, whose getters return these values.
     */
    public Phone(String number) {}
}
