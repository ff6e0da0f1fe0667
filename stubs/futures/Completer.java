// Plain stand-in for bundled camera futures code.
package futures;

public class Completer {}
