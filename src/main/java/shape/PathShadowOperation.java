/*
 * Stores the list and Matrix by reference, so later changes to either are seen through these
 * fields; the raw List does not check element types.
 */
package shape;

import android.graphics.Matrix;

import java.util.List;

/** The shadow of a recorded path: its operations and the transform that places them. */
public final class PathShadowOperation extends ShadowOperation {
  public final List operations;
  public final Matrix transform;

  public PathShadowOperation(List operations, Matrix transform) {
    this.operations = operations;
    this.transform = transform;
  }
}
