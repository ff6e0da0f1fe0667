// Plain stand-in for bundled androidx.activity code: the activity result callback.
package app.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
