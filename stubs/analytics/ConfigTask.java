// Plain stand-in for bundled analytics library code: a config request to the service.
package analytics;

import android.os.Bundle;

public class ConfigTask implements Runnable {
    public ConfigTask(ServiceManager manager, ServiceStatus metadata, Bundle parameters, int kind) {}

    @Override
    public void run() {}
}
