// Plain stand-in for bundled component-registry code: the key provided instances go under.
package app.wrapper;

public class ProviderKey {
}
