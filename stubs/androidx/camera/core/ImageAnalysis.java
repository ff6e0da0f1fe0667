// Stand-in for CameraX's ImageAnalysis use case: keeps the analyzer and its executor; whoever has frames calls the analyzer.
package androidx.camera.core;

import camera.ImageAnalyzer;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public Executor executor;
    public ImageAnalyzer analyzer;

    public void setAnalyzer(Executor executor, ImageAnalyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }
}
