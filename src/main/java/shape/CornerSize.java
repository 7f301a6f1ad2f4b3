/*
 * getCornerSize returns the stored value whatever bounds are passed, even null.
 */
package shape;

import android.graphics.RectF;

/** An absolute corner size, the same for any bounds. */
public final class CornerSize {
  public final float size;

  public CornerSize(float size) {
    this.size = size;
  }

  public float getCornerSize(RectF bounds) {
    return size;
  }
}
