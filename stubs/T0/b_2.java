// Plain stand-in for bundled profile installer code: a diagnostics callback.
package T0;

import java.io.Serializable;

public interface b_2 {
    void e(int code, Serializable data);

    void h();
}
