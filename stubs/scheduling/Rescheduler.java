// Plain stand-in for bundled transport runtime code.
package scheduling;

public class Rescheduler {
    public WorkScheduler scheduler;
    public Object store;
}
