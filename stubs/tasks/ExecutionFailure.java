// Plain stand-in for Play services' RuntimeExecutionException, as bundled code uses it.
package tasks;

public class ExecutionFailure extends RuntimeException {
}
