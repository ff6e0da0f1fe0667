// Plain stand-in for bundled analytics library code: a stored bundle value.
package analytics;

import android.os.Bundle;

public class BundlePref {
    public Bundle getBundle() { return null; }
}
