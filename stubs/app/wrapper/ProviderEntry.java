// Plain stand-in for bundled component-registry code: one provided instance and the key it goes under.
package app.wrapper;

public class ProviderEntry {
    public Object key;
    public Object instance;
}
