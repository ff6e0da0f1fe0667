// Plain stand-in for bundled analytics library code: an install referrer request.
package analytics;

public class InstallReferrerTask {
    public ServiceHolder holder;
    public String packageName;
}
