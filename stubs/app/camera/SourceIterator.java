// Plain stand-in for bundled kotlin-stdlib sequence code: the iterator of a SourceSequence.
package app.camera;

import java.util.Iterator;

public final class SourceIterator implements Iterator {
    public final SourceSequence sequence;

    public SourceIterator(SourceSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        // Gives null when empty, unlike the Iterator contract, which throws
        // NoSuchElementException.
        return null;
    }
}
