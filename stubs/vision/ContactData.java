// Plain stand-in for bundled ML Kit vision barcode code.
package vision;

public class ContactData {
    public AddressData[] addresses;
    public EmailData[] emails;
    public NameData name;
    public String organization;
    public PhoneData[] phones;
    public String[] urls;
}
