// Stand-in for ML Kit's Barcode.ContactInfo (name, organization, phones, e-mails); plain for the bundled fragment store role.
package app.common;

import app.scanresult.PersonNameInfo;
import androidx.fragment.app.Fragment;

import java.util.List;

public class DataRecord {
    public final PersonNameInfo name;
    public final String title;
    public final List phones;
    public final List emails;

    public DataRecord(PersonNameInfo name, String title, List phones, List emails) {
        this.name = name;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
    }

    public Fragment lookup(String who) {
        return null;
    }
}
