// Stand-in for ML Kit's parsed contact data.
package app.barcode;

public final class ContactData {
    public PersonName name;
    public String organization;
    public PhoneData[] phones;
    public EmailData[] emails;
    public String[] urls;
    public AddressData[] addresses;
}
