// Plain stand-in for bundled component library code: a component.
package h3;

public class b_2 {
    public b_2(c_2 first, b3.d_2 second, b3.f third) {}
}
