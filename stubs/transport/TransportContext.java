// Plain stand-in for bundled transport runtime code.
package transport;

public class TransportContext {}
