// Plain stand-in for bundled library code (counter marker).
package legacy;

public class CountMarker {}
