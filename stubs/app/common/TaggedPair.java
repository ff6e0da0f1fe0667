// Stand-in for ML Kit's Barcode.UrlBookmark (title, url) as a kinded pair.
package app.common;

public final class TaggedPair {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
