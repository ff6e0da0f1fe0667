// Plain stand-in for bundled future code: completes a pending result.
package app.dispatch;

public class TaskCompleter {
    public void setResult(Object result) {}

    public void setException(Throwable failure) {}
}
