// Plain stand-in for bundled ML Kit barcode logging code.
package O1;

import N1.f;

public class X7 implements Runnable {
    public X7(b8 logger, f event, G5 eventName, String modelType) {}

    @Override
    public void run() {}
}
