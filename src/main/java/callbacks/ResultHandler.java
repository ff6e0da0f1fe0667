package callbacks;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.Task;

/**
 * MainActivity's small listeners by kind: 18 pads the root view by the system-bar insets, 19 logs a
 * live frame that failed to scan, 20 ends a picked photo's scan.
 */
public final class ResultHandler implements OnApplyWindowInsetsListener, OnFailureListener, OnCompleteListener {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces any padding the root view had from its layout.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Returned unchanged, the insets still reach child views.
        return insets;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("MainActivity", "A camera frame could not be scanned", e);
    }

    @Override
    public void onComplete(Task task) {
        // A missing exception is logged as success.
        Log.d("MainActivity", "Photo scan finished, successful: " + (task.getException() == null));
    }
}
