// Plain stand-in for bundled ML Kit barcode code.
package compat;

import androidx.emoji2.text.p_2;
import java.util.List;

public class ContactDetails {
    public ContactDetails(p_2 name, String organization, List phones, List emails) {}
}
