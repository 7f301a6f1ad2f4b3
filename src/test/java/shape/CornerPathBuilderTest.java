/*
 * Robolectric tests of CornerPathBuilder.buildPath on a 100 by 60 rectangle: sharp and cut corners
 * keep the same bounds, and a ShapeState owner receives every shadow operation.
 */
package shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.RectF;

import compat.ShapeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CornerPathBuilderTest {
  private final RectF bounds = new RectF(0, 0, 100, 60);

  /**
   * Subtracts the path from a 1 by 1 square around the point; an empty result means the path
   * covers the whole square.
   */
  private static boolean covers(Path path, float x, float y) {
    Path point = new Path();
    point.addRect(x - 0.5f, y - 0.5f, x + 0.5f, y + 0.5f, Path.Direction.CW);
    point.op(path, Path.Op.DIFFERENCE);
    return point.isEmpty();
  }

  private void assertBounds(Path path) {
    RectF rect = new RectF();
    path.computeBounds(rect, true);
    // The bounds stay the rectangle even with cuts, since each edge keeps a middle stretch, such
    // as 10 to 90 along the top.
    assertEquals(bounds.left, rect.left, 0.01);
    assertEquals(bounds.top, rect.top, 0.01);
    assertEquals(bounds.right, rect.right, 0.01);
    assertEquals(bounds.bottom, rect.bottom, 0.01);
  }

  @Test
  public void sharpAndCutCorners() {
    Path path = new Path();
    ShapeAppearanceModel model = new ShapeAppearanceModel();
    new CornerPathBuilder().buildPath(model, 1, bounds, null, path);
    assertBounds(path);
    assertTrue(covers(path, 1, 1));

    CornerSize ten = new CornerSize(10);
    model.topLeftCornerSize = ten;
    model.topRightCornerSize = ten;
    model.bottomRightCornerSize = ten;
    model.bottomLeftCornerSize = ten;
    // Reuses the same Path, so the corner checks below pass only if buildPath replaces the earlier
    // rectangle.
    new CornerPathBuilder().buildPath(model, 1, bounds, null, path);
    assertBounds(path);
    assertTrue(covers(path, 50, 30));
    // Each point sits 1 unit from two edges, inside the triangle that a 10-unit cut removes.
    for (float[] corner : new float[][] {{1, 1}, {99, 1}, {99, 59}, {1, 59}}) {
      assertFalse(covers(path, corner[0], corner[1]));
    }
  }

  @Test
  public void recordsShadowsIntoItsOwner() {
    ShadowOperationHolder holder = new ShadowOperationHolder();
    // All eight flags are set first, so that isEmpty proves buildPath cleared each one.
    holder.dirtyFlags.set(0, 8);
    ShapeState state = new ShapeState();
    state.owner = holder;
    new CornerPathBuilder().buildPath(new ShapeAppearanceModel(), 1, bounds, state, new Path());
    assertTrue(holder.dirtyFlags.isEmpty());
    for (int i = 0; i < 4; i++) {
      assertNotNull(holder.bottomEdgeShadows[i]);
      assertNotNull(holder.cornerShadowOperation[i]);
    }
  }
}
