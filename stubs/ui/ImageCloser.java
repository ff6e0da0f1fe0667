// Stand-in for a merged completion-listener class (kind 6): closes the camera frame when the scan task completes.
package ui;

import camera.ImageProxy;

import tasks.OnCompleteListener;
import tasks.Task;

public final class ImageCloser implements OnCompleteListener {
    public final int kind;
    public final ImageProxy imageProxy;

    public ImageCloser(int kind, ImageProxy imageProxy) {
        this.kind = kind;
        this.imageProxy = imageProxy;
    }

    @Override
    public void onComplete(Task task) {
        imageProxy.close();
    }
}
