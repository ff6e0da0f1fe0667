// Plain stand-in for ML Kit's component key (Component/Qualified).
package components;

public final class ComponentKey {
}
