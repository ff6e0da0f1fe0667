// Plain stand-in for bundled component-registry code: one provided instance.
package app.wrapper;

public class ProviderEntry {
    public Object instance;
}
