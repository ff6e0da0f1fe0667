// Plain stand-in for bundled analytics library code: a background job.
package analytics;

public class ThreadRunner implements Runnable {
    public Object owner;

    public ThreadRunner(int kind) {}

    @Override
    public void run() {}
}
