// Plain stand-in for ML Kit's Tasks.forResult over a list of barcodes.
package app.barcode;

import app.tasks.PendingTask;

import java.util.List;

public final class BarcodeTasks {
    public static PendingTask forBarcodes(List list) {
        return new PendingTask(list);
    }
}
