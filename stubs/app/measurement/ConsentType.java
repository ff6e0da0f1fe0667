// Plain stand-in for bundled measurement code: the consent types.
package app.measurement;

public enum ConsentType {
}
