// Stand-in for ML Kit's Barcode.PersonName: the formatted name.
package app.scanresult;

public class PersonNameInfo {
    public final String formattedName;

    public PersonNameInfo(String formattedName) {
        this.formattedName = formattedName;
    }
}
