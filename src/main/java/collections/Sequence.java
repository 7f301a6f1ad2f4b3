/*
 * Has a single method, so any lambda that returns an Iterator can serve as a Sequence.
 */
package collections;

import java.util.Iterator;

/** Values that are produced one by one, as its iterator is advanced. */
public interface Sequence<T> {
    Iterator<T> iterator();
}
