// Plain stand-in for bundled component library code: a component type.
package h3;

public class c_2 {
}
