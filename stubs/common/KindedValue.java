// Plain stand-in for bundled library code (value tagged by kind).
package common;

public class KindedValue {
    public KindedValue(int kind) {}
}
