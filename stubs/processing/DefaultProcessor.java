// Plain stand-in for bundled CameraX effects code: the default surface processor.
package processing;

import java.util.HashMap;
import java.util.Map;

public class DefaultProcessor {
    public final Map outputSurfaces = new HashMap();
    public GlRenderer renderer;
}
