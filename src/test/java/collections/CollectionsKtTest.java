/*
 * Checks that CollectionsKt.toList picks its result by element count: the shared EmptyList for
 * none, an unmodifiable list for one, and an ArrayList that keeps order for three.
 */
package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import runtime.EmptyList;

public class CollectionsKtTest {

  private static List of(String... values) {
    // Each iterator call makes a fresh iterator over the varargs, so the Sequence can be read more
    // than once.
    return CollectionsKt.toList(() -> Arrays.asList(values).iterator());
  }

  @Test
  public void toListBySize() {
    assertSame(EmptyList.INSTANCE, of());
    List one = of("a");
    assertEquals(List.of("a"), one);
    assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
    List three = of("a", "b", "c");
    assertTrue(three instanceof ArrayList);
    assertEquals(List.of("a", "b", "c"), three);
  }
}
