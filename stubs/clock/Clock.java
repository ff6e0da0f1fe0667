// Plain stand-in for bundled transport runtime code.
package clock;

public interface Clock {}
