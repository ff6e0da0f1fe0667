// Stand-in for ML Kit's parsed URL bookmark.
package app.barcode;

public final class LinkData {
    public final String title;
    public final String url;

    public LinkData(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
