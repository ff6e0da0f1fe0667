/*
 * Sequence that pairs NextItemFunction as its source with a CameraXLambda as mapper. Each
 * iterator() call hands this object to a fresh SourceIterator.
 */
package app.camera;

import kotlin.sequences.Sequence;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import provider.NextItemFunction;

public final class SourceSequence implements Sequence {
    public final Function0 source;
    public final Function1 mapper;

    public SourceSequence(CameraXLambda mapper) {
        // The source is always NextItemFunction.INSTANCE; only the mapper varies.
        NextItemFunction next = NextItemFunction.INSTANCE;
        this.source = next;
        this.mapper = mapper;
    }

    @Override
    public final Iterator iterator() {
        return new SourceIterator(this);
    }
}
