/*
 * Every field is public and mutable, so callers swap treatments or sizes in place; the defaults
 * give plain straight cuts of size 0.
 */
package shape;

import corners.CornerTreatment;

/** The treatment and size of each corner; every corner is sharp until a caller sets it. */
public final class ShapeAppearanceModel {
  public CornerTreatment topLeftCorner = new CornerTreatment();
  public CornerTreatment topRightCorner = new CornerTreatment();
  public CornerTreatment bottomRightCorner = new CornerTreatment();
  public CornerTreatment bottomLeftCorner = new CornerTreatment();
  /**
   * Sharing one CornerSize across corners, as the test does, is fine because its size is final.
   */
  public CornerSize topLeftCornerSize = new CornerSize(0);
  public CornerSize topRightCornerSize = new CornerSize(0);
  public CornerSize bottomRightCornerSize = new CornerSize(0);
  public CornerSize bottomLeftCornerSize = new CornerSize(0);
}
