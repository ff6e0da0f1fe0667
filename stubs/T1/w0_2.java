// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class w0_2 {
    public void d() {}
    public WorkerThread e() { return null; }
}
