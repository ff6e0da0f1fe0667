// Plain stand-in for bundled measurement code: where a consent setting came from.
package app.measurement;

public enum ConsentSource {
    UNSET, API, MANIFEST, INITIALIZATION, TCF;

    public char code;
}
