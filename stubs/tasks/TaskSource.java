// Plain stand-in for Play services' TaskCompletionSource, as bundled code uses it.
package tasks;

public class TaskSource {
    public final TaskImpl task = new TaskImpl();
}
