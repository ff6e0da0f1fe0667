// Plain stand-in for bundled fragment library code.
package result;

import android.content.Intent;

public class ActivityOutcome {
    public int code;
    public Intent data;
}
