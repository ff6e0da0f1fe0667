// Stand-in for ML Kit's barcode component: the scanner's options and its background executor.
package barcode;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class BarcodeComponent {
    public final Map<Object, Object> container = new HashMap<>();
    public final Pool executors = new Pool();

    public BarcodeComponent() {
        container.put(BarcodeScannerImpl.OPTIONS_KEY, new ScannerOptions());
    }

    public static final class Pool {
        private ExecutorService service;
        public final Supplier<Executor> executor = this::get;

        private synchronized Executor get() {
            if (service == null) {
                service = Executors.newSingleThreadExecutor(r -> {
                    Thread thread = new Thread(r, "barcode-scanner");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            return service;
        }
    }
}
