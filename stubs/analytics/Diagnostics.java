// Plain stand-in for bundled analytics library code: the log channels.
package analytics;

public class Diagnostics {
    public InfoLogger error, warning, info, debug, verbose;
}
