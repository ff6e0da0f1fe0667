// Plain stand-in for bundled analytics library code: a consent update for the service.
package analytics;

public class ConsentUpdate implements Runnable {
    public Object owner;

    public ConsentUpdate(int kind) {}

    @Override
    public void run() {}
}
