// Plain stand-in for bundled transport runtime code.
package inject;

public interface Factory {}
