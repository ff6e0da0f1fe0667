// Plain stand-in for bundled Play services tasks code.
package W1;

public interface d_2 {
    void E(Exception e);
}
