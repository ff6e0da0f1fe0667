// Plain stand-in for bundled analytics library code: flag definitions.
package analytics;

public class FlagDefs {
    public static Object TRIGGER_RECEIVER;
}
