/*
 * Wraps an existing iterator as a Sequence; each iterator() call returns that same iterator, so it
 * can be traversed only once.
 */
package app.camera;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class IteratorIterable implements Sequence {
    public final Iterator iterator;

    public IteratorIterable(Iterator it) {
        this.iterator = it;
    }

    @Override
    public final Iterator iterator() {
        return this.iterator;
    }
}
