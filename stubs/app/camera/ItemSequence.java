// Plain stand-in for bundled kotlin-stdlib sequence code: a sequence of items.
package app.camera;

import java.util.Iterator;

public interface ItemSequence {
    Iterator iterator();
}
