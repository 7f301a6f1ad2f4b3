/*
 * CornerPathBuilder fills these when a ShapeState's owner points here; the test expects every flag
 * cleared and both arrays filled.
 */
package shape;

import java.util.BitSet;

/**
 * Receives the shadow operations of CornerPathBuilder: flags 0 to 3 mark the edge shadows and 4 to
 * 7 the corner shadows as out of date.
 */
public final class ShadowOperationHolder {
  /**
   * 8 is only an initial size; BitSet grows for higher indices.
   */
  public final BitSet dirtyFlags = new BitSet(8);
  public final ShadowOperation[] bottomEdgeShadows = new ShadowOperation[4];
  public final ShadowOperation[] cornerShadowOperation = new ShadowOperation[4];
}
