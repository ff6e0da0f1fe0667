// Plain stand-in for bundled transport runtime code.
package provider;

public interface Provider {
    Object get();
}
