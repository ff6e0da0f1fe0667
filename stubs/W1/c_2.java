// Plain stand-in for bundled Play services tasks code.
package W1;

public interface c_2 {
    void c(j_2 task);
}
