// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class J_2 {
    public LogSink S;
    public LogSink X;
    public LogSink Z;
    public LogSink a0;
}
