// Plain stand-in for bundled component library code: a component factory.
package G2;

public interface f {
    Object i(w_2 container);
}
