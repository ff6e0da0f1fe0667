// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class c_2 {
    public c_2(String appId, String origin, F1_2 property, long creationTimestamp, boolean active, String triggerEventName,
            t_2 triggeredEvent, long triggerTimeout, t_2 timedOutEvent, long timeToLive, t_2 expiredEvent) {}
}
