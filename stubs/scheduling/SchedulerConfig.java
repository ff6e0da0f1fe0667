// Plain stand-in for bundled transport runtime code.
package scheduling;

import clock.Clock;
import java.util.Map;

public class SchedulerConfig {
    public SchedulerConfig(Clock clock, Map values) {}
}
