// Plain stand-in for bundled component library code: a component container.
package G2;

public class w_2 {
    public Object c;

    public w_2(int kind) {}

    public Object a(Class type) { return null; }

    public Object b(Class type) { return null; }
}
