// Plain stand-in for bundled Play services code: the API manager.
package apimanager;

import java.util.HashMap;
import java.util.Map;

public class ApiManager {
    public final Map clients = new HashMap();
}
