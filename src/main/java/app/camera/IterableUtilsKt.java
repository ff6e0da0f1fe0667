/*
 * Collects a sequence into a list by walking its iterator once, and skips building an ArrayList
 * for the empty and single-element cases.
 */
package app.camera;

import kotlin.sequences.Sequence;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class IterableUtilsKt extends SequenceBase {
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // An empty sequence yields the shared read-only EmptyList.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        // With two or more elements, for example a, b, c, the result is an ArrayList [a, b, c],
        // and its first element is the one already taken by the probe above.
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        do {
            arrayList.add(it.next());
        } while (it.hasNext());
        return arrayList;
    }
}
