// Plain stand-in for bundled ML Kit barcode code.
package compat;

public class TextMessage {
    public TextMessage(int kind, String message, String phoneNumber) {}
}
