// Plain stand-in for bundled Play services tasks code.
package W1;

public class j_2 {
    public Exception d() { return null; }
    public void g(Exception failure) {}
    public void h(Object result) {}
}
