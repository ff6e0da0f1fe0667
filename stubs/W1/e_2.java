// Plain stand-in for bundled Play services tasks code.
package W1;

public interface e_2 {
    void i(Exception failure);
}
