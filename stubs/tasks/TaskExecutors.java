// Stand-in for Play services' TaskExecutors.
package tasks;

import concurrent.TaskExecutor;

public final class TaskExecutors {
    public static final TaskExecutor MAIN_THREAD = new TaskExecutor();
}
