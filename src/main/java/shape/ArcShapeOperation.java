/*
 * Wraps an ArcShape so it can be recorded among shadow operations.
 */
package shape;

/** The shadow of an arc. */
public final class ArcShapeOperation extends ShadowOperation {
  public final ArcShape arc;

  public ArcShapeOperation(ArcShape arc) {
    this.arc = arc;
  }
}
