// Stand-in for ML Kit's parsed address.
package app.barcode;

public final class AddressData {
    public final String address;

    public AddressData(String address) {
        this.address = address;
    }
}
