/*
 * Copies every element of a Sequence, in iteration order, into an ArrayList, then returns
 * EmptyList.INSTANCE when nothing was copied or an immutable Collections.singletonList when
 * exactly one element was.
 */
package collections;

import runtime.EmptyList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionsKt extends ListBase {
    public static final List toList(Sequence receiver) {
        ArrayList arrayList = new ArrayList<>();
        List result = arrayList;
        for (Iterator iterator = receiver.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            arrayList.add(element);
        }
        // Two or more elements return the ArrayList itself.
        int size = result.size();
        if (size != 0) {
            if (size == 1) {
                result = Collections.singletonList(result.get(0));
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }
}
