// Plain stand-in for bundled analytics library code: a user property job.
package analytics;

import java.util.Map;

public class EventJob {
    public Map.Entry property;
    public String appId;
}
