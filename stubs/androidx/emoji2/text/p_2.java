// Stand-in for ML Kit's Barcode.PersonName under an obfuscated name: the formatted name.
package androidx.emoji2.text;

public class p_2 {
    public final String M;

    public p_2(String formattedName) {
        this.M = formattedName;
    }
}
