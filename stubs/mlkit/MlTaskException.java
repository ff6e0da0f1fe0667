// Stand-in for ML Kit's MlKitException.
package mlkit;

public class MlTaskException extends Exception {
    /**
     * Has no error code, unlike ML Kit's MlKitException.
     */
    public MlTaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
