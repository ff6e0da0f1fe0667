/*
 * Implements three callback roles for MainActivity. onFailure reports a failed scan in a snackbar.
 * analyze turns camera frames into ScannedImage objects and hands them to the barcode scanner,
 * with success going to ScanResultLambda mode 0. onActivityResult handles a camera permission
 * reply in mode 2 and a gallery pick in every other mode, decoding the image and passing it to
 * scanBarcode. analyze checks the activity's resultHandled flag, which the scan result handler
 * sets, so frames stop being scanned after a result.
 */
package app.scan;

import android.app.Activity;
import android.graphics.ImageFormat;
import common.Preconditions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.net.Uri;
import android.os.SystemClock;

import com.zennevel.quickscan.MainActivity;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.function.FunctionCallback;
import concurrent.TaskExecutor;
import callbacks.ResultHandler;
import ui.ImageCloser;
import tasks.TaskListener;
import tasks.OnFailureListener;
import tasks.Task;
import tasks.TaskExecutors;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import vision.ScannedImage;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;
import camera.ImageAnalyzer;
import camera.ImageProxy;

public final class ScanCallbacks implements ImageAnalyzer, OnFailureListener, ActivityResultCallback {
    public final int mode;
    public final MainActivity activity;

    public ScanCallbacks(MainActivity mainActivity, int i) {
        super();
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        exc.printStackTrace();
        Snackbar.make(this.activity.findViewById(android.R.id.content), "Unable to recognise a valid barcode for the image", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Closing the proxy releases the frame even when it is skipped, so that later frames can
        // still arrive.
        if (mainActivity.resultHandled) {
            imageProxy.close();
            return;
        }
        Image image = imageProxy.getImage();
        if (image != null) {
            ScannedImage imageRef;
            int rotation = imageProxy.imageInfo.getRotationDegrees();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ScannedImage.validateRotation(rotation);
            // Only JPEG and YUV_420_888 are taken; anything else throws.
            Preconditions.checkArgument("Only JPEG and YUV_420_888 are supported now", image.getFormat() == ImageFormat.JPEG || image.getFormat() == ImageFormat.YUV_420_888);
            Image.Plane[] planes = image.getPlanes();
            int bytes;
            if (image.getFormat() == ImageFormat.JPEG) {
                // The JPEG byte count used for stats is the first plane's buffer limit.
                bytes = image.getPlanes()[0].getBuffer().limit();
                Preconditions.checkArgument("Only JPEG is supported now", image.getFormat() == ImageFormat.JPEG);
                Image.Plane[] jpegPlanes = image.getPlanes();
                if (jpegPlanes == null || jpegPlanes.length != 1) {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
                ByteBuffer buffer = jpegPlanes[0].getBuffer();
                ((Buffer) buffer).rewind();
                int remaining = buffer.remaining();
                byte[] jpegBytes = new byte[remaining];
                buffer.get(jpegBytes);
                Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, remaining);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap rotated;
                // Rotation 0 copies the bitmap as is. Any other angle is applied with a rotation
                // matrix and filtering, so 90 or 270 degrees swaps the output's width and height.
                if (rotation == 0) {
                    rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                } else {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                }
                imageRef = new ScannedImage(rotated);
            } else {
                // Each plane buffer is rewound so that the scanner reads every plane from its
                // start.
                for (Image.Plane plane : planes) {
                    if (plane.getBuffer() != null) {
                        ((Buffer) plane.getBuffer()).rewind();
                    }
                }
                imageRef = new ScannedImage(image, image.getWidth(), image.getHeight(), rotation);
                // YUV_420_888: luma plane plus half as much chroma data
                bytes = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
            }
            // Camera frames are recorded with 5 and their format, while gallery images use -1 and
            // 1. For example, a YUV frame whose luma buffer limit is 307200 reports 460800 bytes.
            ScannedImage.recordStats(image.getFormat(), 5, elapsedRealtime, image.getHeight(), image.getWidth(), bytes, rotation);
            BarcodeScannerImpl barcodeScannerImpl = mainActivity.barcodeScanner;
            if (barcodeScannerImpl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
                throw null;
            }
            // Processing runs as a task. The success listener wraps ScanResultLambda mode 0 in
            // FunctionCallback, and both listeners run on the main-thread executor.
            Task task = barcodeScannerImpl.process(imageRef);
            ScanResultLambda scanResultLambda = new ScanResultLambda(mainActivity, 0);
            FunctionCallback callbackWrapper = new FunctionCallback(scanResultLambda, 3);
            TaskExecutor taskExecutor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(taskExecutor, callbackWrapper);
            task.addOnFailureListener(taskExecutor, new ResultHandler(19));
            // The image closer is added straight to the task's listener list on the same executor,
            // and then notifyListeners is called to process that list.
            ImageCloser imageCloser = new ImageCloser(6, imageProxy);
            task.listeners.add(new TaskListener(taskExecutor, imageCloser));
            task.notifyListeners();
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 2:
                // A denied permission does nothing, and the camera stays off.
                boolean granted = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (granted) {
                    mainActivity.startCamera();
                    return;
                }
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Cancelled or empty results are ignored silently.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    // A missing intent or uri ends the handling quietly, like a cancelled pick.
                    Uri uri = intent != null ? intent.getData() : null;
                    if (uri != null) {
                        try {
                            InputStream inputStream = mainActivity.getContentResolver().openInputStream(uri);
                            Bitmap bitmap;
                            // The stream is closed in finally, so it is released even when
                            // decoding throws.
                            try {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            } finally {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            }
                            // decodeStream returns null for data it cannot read as an image, which
                            // gets its own message.
                            if (bitmap == null) {
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), "Invalid image. Please select a valid image", Snackbar.LENGTH_LONG).show();
                            } else {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                ScannedImage scannedImage = new ScannedImage(bitmap);
                                int height = bitmap.getHeight();
                                int width = bitmap.getWidth();
                                int allocationByteCount = bitmap.getAllocationByteCount();
                                // Gallery bitmaps are logged with rotation 0 and their allocation
                                // size, and then scanned through the activity.
                                ScannedImage.recordStats(-1, 1, elapsedRealtime, height, width, allocationByteCount, 0);
                                mainActivity.scanBarcode(scannedImage);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Snackbar.make(mainActivity.findViewById(android.R.id.content), "Failed to process image", Snackbar.LENGTH_LONG).show();
                        }
                    }
                }
        }
    }
}
