/*
 * Reads the LineShape's end point at call time, so later changes to its x and y alter the angle.
 */
package shape;

/** The shadow of a line from a start point to the point of its LineShape. */
public final class LineOperation extends ShadowOperation {
  public final LineShape line;
  public final float startX;
  public final float startY;

  public LineOperation(LineShape line, float startX, float startY) {
    this.line = line;
    this.startX = startX;
    this.startY = startY;
  }

  /** The line's direction in degrees. */
  public float getAngle() {
    // atan2 yields -180 to 180; from (0, 0) to (10, 10) this gives 45, and to (-10, 0) it gives
    // 180.
    return (float) Math.toDegrees(Math.atan2(line.y - startY, line.x - startX));
  }
}
