// Plain stand-in for bundled androidx.activity code: an activity result.
package app.result;

import android.content.Intent;

public class ActivityResultData {
    public int resultCode;
    public Intent data;
}
