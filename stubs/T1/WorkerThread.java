// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class WorkerThread {
    public void l() {}
    public void u(Runnable task) {}
}
