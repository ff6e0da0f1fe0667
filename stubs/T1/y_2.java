// Plain stand-in for bundled measurement library code: a flag value supplier.
package T1;

public interface y_2 {
    Object a();
}
