// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class FlagConfig {
    public boolean x(String appId, Object flag) { return false; }
}
