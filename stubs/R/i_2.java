// Plain stand-in for bundled futures library code.
package R;

public interface i_2 {
    void a(Object result);
    void b(Throwable failure);
}
