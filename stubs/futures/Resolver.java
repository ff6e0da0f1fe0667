// Plain stand-in for bundled camera futures code.
package futures;

public interface Resolver {
    Object chainResult(Completer completer);
}
