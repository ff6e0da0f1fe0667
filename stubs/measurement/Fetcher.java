// Plain stand-in for bundled analytics (measurement) network code.
package measurement;

import java.io.IOException;
import java.util.Map;

public class Fetcher {
    public void handleResponse(String url, int status, IOException failure, byte[] data, Map headers) {}
}
