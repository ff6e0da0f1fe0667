// Stand-in for CameraX's ImageProxy: one frame, built from a media Image and its rotation; imageInfo is the proxy itself.
package camera;

import android.media.Image;

public final class ImageProxy {
    public final ImageProxy imageInfo = this;
    public final Image image;
    public final int rotationDegrees;
    public boolean closed;

    public ImageProxy(Image image, int rotationDegrees) {
        this.image = image;
        this.rotationDegrees = rotationDegrees;
    }

    public Image getImage() {
        return image;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
        if (image != null) {
            image.close();
        }
    }
}
