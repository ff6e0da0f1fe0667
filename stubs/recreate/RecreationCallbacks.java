// Plain stand-in for bundled androidx core code: the recreator's lifecycle callbacks.
package recreate;

public class RecreationCallbacks {
    public Object currentToken;
}
