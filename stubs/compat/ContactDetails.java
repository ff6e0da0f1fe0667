// Plain stand-in for bundled ML Kit barcode code.
package compat;

import app.scanresult.PersonNameInfo;
import java.util.List;

public class ContactDetails {
    public ContactDetails(PersonNameInfo name, String organization, List phones, List emails) {}
}
