/*
 * Draws one corner's straight cut into a MutableShapePath; the cut length scales linearly with
 * interpolation.
 */
package corners;

import shape.MutableShapePath;

/** Cuts a corner with a straight line; a size of 0 leaves it sharp. */
public class CornerTreatment {

  /**
   * In the corner's own frame, draws the cut from size * interpolation along one edge to the same
   * distance along the other.
   */
  public void getCornerPath(float interpolation, float size, MutableShapePath shapePath) {
    // Size 10 at interpolation 0.5 gives a cut of 5; interpolation 0 also leaves the corner sharp.
    float cut = size * interpolation;
    shapePath.reset(cut, 180, 90);
    shapePath.lineTo(cut, 0);
  }
}
