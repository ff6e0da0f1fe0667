// Stand-in for ML Kit's Barcode.ContactInfo (name, organization, phones, e-mails); plain for the bundled fragment store role.
package app.common;

import app.scanresult.PersonNameInfo;
import androidx.fragment.app.q_2;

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

    public q_2 lookup(String who) {
        return null;
    }

    public q_2 j(String who) {
        return null;
    }
}
