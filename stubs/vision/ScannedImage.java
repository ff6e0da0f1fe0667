// Stand-in for ML Kit's InputImage: a Bitmap, or a media Image with its size and rotation.
package vision;

import android.graphics.Bitmap;
import android.media.Image;

public final class ScannedImage {
    public final Bitmap bitmap;
    public final Image image;
    public final int width;
    public final int height;
    public final int rotation;

    /**
     * Rotation is fixed at 0 here, where ML Kit's InputImage.fromBitmap takes a rotation argument.
     */
    public ScannedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = 0;
    }

    public ScannedImage(Image image, int width, int height, int rotation) {
        this.bitmap = null;
        this.image = image;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public static void validateRotation(int rotation) {
        if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
    }

    public static void recordStats(int format, int source, long startMillis, int height, int width, int bytes, int rotation) {
    }
}
