/*
 * Appends a line to its end point after transforming it with the caller's Matrix.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

/** A line to the point (x, y). */
public final class LineShape extends PathOperation {
  public float x;
  public float y;

  @Override
  public void appendTo(Matrix matrix, Path path) {
    // Maps a copy, so x and y stay in the shape's own coordinates.
    float[] point = {x, y};
    matrix.mapPoints(point);
    path.lineTo(point[0], point[1]);
  }
}
