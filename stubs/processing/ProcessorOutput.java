// Plain stand-in for bundled CameraX effects code: one processor output surface.
package processing;

public class ProcessorOutput {
    public void close() {
    }
}
