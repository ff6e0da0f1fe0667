// Plain stand-in for bundled Lottie network cache code.
package cache;

public class ContextHolder {
    public Object value;
}
