// Plain stand-in for bundled CameraX effects code: the dual-camera surface processor.
package dualprocessing;

import java.util.HashMap;
import java.util.Map;

import processing.GlRenderer;

public class DualProcessor {
    public final Map outputSurfaces = new HashMap();
    public GlRenderer renderer;
}
