// Plain stand-in for bundled androidx.core drawable code: the wrapped-drawable interface.
package f0;

public interface g {
}
