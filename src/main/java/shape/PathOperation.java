/*
 * Subclasses map their points through the Matrix before appending them to the Path.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

/** One drawing step of a MutableShapePath. */
public abstract class PathOperation {
  public abstract void appendTo(Matrix matrix, Path path);
}
