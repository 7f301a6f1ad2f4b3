/*
 * Records a path in local coordinates as two lists: pathOperations, which appendTo replays through
 * a Matrix into an Android Path, and shapeOperations, which also get an arc at each change of
 * heading and feed the shadow operations. lineTo appends to both lists and advances the end point
 * and heading. reset clears both lists and restarts at (0, startY).
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class MutableShapePath {

  public float endX;
  public float endY;
  public float startX;
  public float startY;
  public float angle;
  public float endAngle;
  public final ArrayList<PathOperation> pathOperations = new ArrayList<>();
  public final ArrayList shapeOperations = new ArrayList<>();

  public MutableShapePath() {
    reset(0,270, 0);
  }

  public void reset(float startY, float startAngle, float sweepAngle) {
    this.startX = 0;
    this.startY = startY;
    this.endX = 0;
    this.endY = startY;
    this.angle = startAngle;
    // Wraps below 360 for non-negative sums, e.g. start 270 with sweep 180 gives 90.
    this.endAngle = (startAngle + sweepAngle) % 360;
    pathOperations.clear();
    shapeOperations.clear();
  }

  public void lineTo(float x, float y) {
    LineShape operation = new LineShape();
    operation.x = x;
    operation.y = y;
    pathOperations.add(operation);
    // Built before endX and endY move, so it records the line's starting point.
    LineOperation edgeOperation = new LineOperation(operation, endX, endY);
    float edgeAngle = edgeOperation.getAngle() + 270;
    arcTo(edgeAngle);
    shapeOperations.add(edgeOperation);
    this.angle = edgeAngle;
    this.endX = x;
    this.endY = y;
  }

  public void appendTo(Matrix matrix, Path path) {
    ArrayList<PathOperation> operations = this.pathOperations;
    for (int i = 0, size = operations.size(); i < size; i++) {
      PathOperation pathOperation = operations.get(i);
      pathOperation.appendTo(matrix, path);
    }
  }

  public void arcTo(float currentShapeAngle) {
    if (this.angle == currentShapeAngle) {
      // arc unnecessary, return early
      return;
    }
    // Turn from the current heading to the new one, e.g. 270 to 0 gives (0 - 270 + 360) % 360 =
    // 90.
    float sweep = (currentShapeAngle - this.angle + 360) % 360;
    if (sweep > 180) {
      // sweeps over 180 degrees are skipped
      return;
    }
    float arcCx = this.endX;
    float arcCy = this.endY;
    ArcShape arcShape = new ArcShape(arcCx, arcCy, arcCx,
        arcCy);
    arcShape.startAngle = this.angle;
    arcShape.sweepAngle = sweep;
    shapeOperations.add(new ArcShapeOperation(arcShape));
    this.angle = currentShapeAngle;
  }
}
