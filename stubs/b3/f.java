// Plain stand-in for bundled component library code: a component type.
package b3;

public class f {
}
