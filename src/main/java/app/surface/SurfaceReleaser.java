/*
 * Listener that releases graphics resources when accept is called, ignoring the value passed in.
 * For kind 0 it releases a Surface and its SurfaceTexture. For any other kind it closes a
 * processor output and detaches that output's mapped Surface from the processor's GL renderer. The
 * DefaultProcessor and DualProcessor paths run identical steps on their own surface map and
 * renderer.
 */
package app.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import dualprocessing.DualProcessor;

import glutil.GlChecks;

import processing.DefaultProcessor;
import processing.GlRenderer;
import processing.ProcessorOutput;

import util.ValueListener;

/**
 * Releases the surfaces held by {@code target} and {@code argument} when notified.
 */
public final class SurfaceReleaser implements ValueListener {
    public final int kind; // Selects which kind of target is released
    /**
     * The Surface for kind 0; otherwise the processor, a DefaultProcessor for kind 1 and a
     * DualProcessor for any other kind.
     */
    public final Object target;
    /**
     * The SurfaceTexture for kind 0; otherwise the ProcessorOutput to close.
     */
    public final Object argument;

    public SurfaceReleaser(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object r2) {
        // The listener's value is never read; only the fields drive the work.
        switch (kind) {
            // Surface backed by a SurfaceTexture
            case 0:
                ((Surface) this.target).release();
                ((SurfaceTexture) this.argument).release();
                return;
            // Output of a DefaultProcessor
            case 1:
                {
                    DefaultProcessor processor = (DefaultProcessor) this.target;
                    ProcessorOutput output = (ProcessorOutput) this.argument;
                    // The output is closed before the surface lookup, whether or not a surface is
                    // still mapped.
                    output.close();
                    // remove both fetches and drops the mapping, so a second notification for the
                    // same output finds null and leaves the renderer alone.
                    Surface surface = (Surface) processor.outputSurfaces.remove(output);
                    if (surface != null) {
                        GlRenderer renderer = processor.renderer;
                        // The renderer must be initialized and the caller must be on its GL
                        // thread, and both are checked before the surface is removed.
                        GlChecks.checkInitialized(renderer.initialized, true);
                        GlChecks.checkGlThread(renderer.glThread);
                        renderer.removeOutputSurface(surface, true);
                    }
                    return;
                }
            // Output of a DualProcessor
            default:
                {
                    // Every kind other than 0 and 1 lands here, so such a target must be a
                    // DualProcessor or the cast fails.
                    DualProcessor processor = (DualProcessor) this.target;
                    ProcessorOutput output = (ProcessorOutput) this.argument;
                    // Same steps as kind 1, against the DualProcessor's own surface map and
                    // renderer.
                    output.close();
                    Surface surface1 = (Surface) processor.outputSurfaces.remove(output);
                    if (surface1 != null) {
                        GlRenderer renderer = processor.renderer;
                        GlChecks.checkInitialized(renderer.initialized, true);
                        GlChecks.checkGlThread(renderer.glThread);
                        renderer.removeOutputSurface(surface1, true);
                    }
                    return;
                }
        }
    }
}
