// Plain stand-in for bundled component library code: a component.
package b3;

public class d_2 {
    public d_2(Object provider) {}
}
