// Stand-in for ML Kit's parsed person name.
package app.barcode;

public final class PersonName {
    public final String formattedName;

    public PersonName(String formattedName) {
        this.formattedName = formattedName;
    }
}
