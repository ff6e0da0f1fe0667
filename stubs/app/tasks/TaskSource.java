// Plain stand-in for bundled Play services tasks code: a task completion source.
package app.tasks;

public class TaskSource {
}
