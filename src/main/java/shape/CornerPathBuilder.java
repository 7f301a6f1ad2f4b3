/*
 * Builds an Android Path for a rectangle whose four corners come from a ShapeAppearanceModel's
 * corner treatments, optionally recording shadow operations. buildPath first lets every corner
 * write its geometry into edges and derives two matrices per corner. It then walks the corners
 * clockwise from the top right, appending each corner and then the straight edge to the next one.
 * Edges that overlap a neighbouring corner go into cornerPath, which is unioned into the result at
 * the end. Scratch points and paths are instance fields reused on every call.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import compat.ShapeState;

import corners.CornerTreatment;

import java.util.ArrayList;

public final class CornerPathBuilder {

  /**
   * Set to true in the constructor; when false, every edge goes straight into the output path.
   */
  public final boolean edgeIntersectionEnabled;
  /**
   * Corner geometry in local coordinates, one per corner: index 0 top right, 1 bottom right, 2
   * bottom left, 3 top left.
   */
  public final MutableShapePath[] edges;
  /**
   * Per corner: translate to that bounds corner, then rotate by (index + 1) % 4 * 90 degrees about
   * the local origin.
   */
  public final Matrix[] edgeMatrices;
  /**
   * Same rotation as edgeMatrices, but translated to the mapped end of the corner, so the
   * following edge starts there.
   */
  public final Matrix[] cornerMatrices;
  /**
   * Overwritten by every getCoordinatesOfCorner call; read it before calling again.
   */
  public final PointF tempPoint = new PointF();
  public final Path cornerPath = new Path();
  public final Path edgePath = new Path();
  public final MutableShapePath tempEdge = new MutableShapePath();
  /**
   * In-place buffers for Matrix.mapPoints, one x,y pair each; in appendEdgePath tempPoints2 holds
   * the next corner's start while tempPoints holds this corner's end.
   */
  public final float[] tempPoints = new float[2];
  public final float[] tempPoints2 = new float[2];
  public final Path tempPath = new Path();
  public final Path boundsPath = new Path();


  public CornerPathBuilder() {
    this.edgeIntersectionEnabled = true;
    this.edges = new MutableShapePath[4];
    this.edgeMatrices = new Matrix[4];
    this.cornerMatrices = new Matrix[4];
    for (int i = 0; i < 4; i++) {
      edges[i] = new MutableShapePath();
      edgeMatrices[i] = new Matrix();
      cornerMatrices[i] = new Matrix();
    }
  }

  /**
   * Clears path and rebuilds it from scratch. When shapeState is null, no shadow operations are
   * recorded.
   */
  public void buildPath(
      ShapeAppearanceModel model,
      float interpolation,
      RectF bounds,
      ShapeState shapeState,
      Path path) {
    // rewind clears the paths but keeps their allocated storage, so repeated builds reuse memory.
    path.rewind();
    cornerPath.rewind();
    edgePath.rewind();
    edgePath.addRect(bounds,Path.Direction.CW);

    // Set up all four corners first, then append each corner followed by its edge

    for (int index = 0; index < 4; index++) {
      // All four corners must be set up before any edge, because appendEdgePath reads the next
      // corner's start point and matrix, including corner 0's when index is 3.
      setCornerPathAndTransform(model, interpolation, bounds, index);
    }
    for (int index = 0; index < 4; index++) {
      setEdgePathAndTransform(index, path);
      appendCornerPath(index, shapeState, path);
      appendEdgePath(index, bounds, shapeState, path);
    }

    path.close();
    cornerPath.close();
   if  (!cornerPath.isEmpty())  path.op(cornerPath, Path.Op.UNION);
  }

  private void setCornerPathAndTransform(
      ShapeAppearanceModel model, float interpolation, RectF bounds, int index) {
    setCornerPath(
        index,
        model,
        bounds,
        interpolation);
    // Index 0 gives 90, 1 gives 180, 2 gives 270 and 3 wraps to 0; with y pointing down, 90 maps
    // local (1, 0) to (0, 1), so local +x always runs along the edge that leaves the corner
    // clockwise.
    float edgeStartAngle = (index + 1) % 4 * 90;
    PointF edgeStartPoint = getCoordinatesOfCorner( index, bounds);

    edgeMatrices[index].reset();
    edgeMatrices[index].setTranslate(edgeStartPoint.x, edgeStartPoint.y);
    edgeMatrices[index].preRotate(edgeStartAngle);
    tempPoints[0] = edges[index].endX;
    tempPoints[1] = edges[index].endY;
    edgeMatrices[index].mapPoints(tempPoints);
    cornerMatrices[index].reset();
    cornerMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
    cornerMatrices[index].preRotate(edgeStartAngle);
  }

  private PointF getCoordinatesOfCorner( int index, RectF bounds) {
    // x comes from left or right and y from top or bottom: index 0 is (right, top), 1 (right,
    // bottom), 2 (left, bottom), 3 (left, top).
    tempPoint.set(getEdgeStartForCornerPath(index, bounds), getEdgeEndForCornerPath(index, bounds));
    return tempPoint;
  }

  private void setCornerPath(
      int index, ShapeAppearanceModel model, RectF bounds, float interpolation) {
    CornerSize cornerSize = getCornerSizeForIndex(index, model);
    CornerTreatment cornerTreatment = getCornerTreatmentForIndex(index, model);
    // The treatment writes into edges[index], with the corner size resolved against bounds and the
    // interpolation passed through.
    cornerTreatment.getCornerPath(interpolation, cornerSize.getCornerSize(bounds), edges[index]);
  }

  private void setEdgePathAndTransform(int index, Path path) {
    tempPoints[0] = edges[index].startX;
    tempPoints[1] = edges[index].startY;
    edgeMatrices[index].mapPoints(tempPoints);
    // Only corner 0 starts a contour; later corners join the previous edge's end with a straight
    // line.
    if (index == 0) {
      path.moveTo(tempPoints[0], tempPoints[1]);
    } else {
      path.lineTo(tempPoints[0], tempPoints[1]);
    }
  }

  private void appendCornerPath(int index, ShapeState shapeData, Path path) {
    edges[index].appendTo(edgeMatrices[index], path);
    if (shapeData != null) {
      updateBottomEdgeShadow(index, edges[index], edgeMatrices[index], shapeData);
    }
  }

  private void appendEdgePath(int index, RectF bounds, ShapeState shapeState, Path path) {
    int edgeIndex = (index + 1) % 4;

    tempPoints[0] = edges[index].endX;
    tempPoints[1] = edges[index].endY;
    edgeMatrices[index].mapPoints(tempPoints);

    tempPoints2[0] = edges[edgeIndex].startX;
    tempPoints2[1] = edges[edgeIndex].startY;
    edgeMatrices[edgeIndex].mapPoints(tempPoints2);

    float lengthBetweenPoints =
        (float)
            Math.hypot(
                tempPoints[0] - tempPoints2[0],
                tempPoints[1] - tempPoints2[1]);

    // Shorten the edge by a small epsilon, never below zero.
    lengthBetweenPoints = Math.max(lengthBetweenPoints - 0.001f, 0);

    tempPoints[0] = edges[index].endX;
    tempPoints[1] = edges[index].endY;
    edgeMatrices[index].mapPoints(tempPoints);

    // Distance of the corner end from the center line; the value is not used.
    float distanceFromCenter;
    if (index == 1 || index == 3) {
      distanceFromCenter = Math.abs(bounds.centerX() - tempPoints[0]);
    } else {
      distanceFromCenter = Math.abs(bounds.centerY() - tempPoints[1]);
    }

    tempEdge.reset(0, 270, 0);

    // Example: bounds (0, 0, 100, 50) with both corners ending and starting at local (0, 0) gives
    // length 50, shortened to 49.999, and for index 0 the segment runs from (100, 0) down to (100,
    // 49.999).
    tempEdge.lineTo(lengthBetweenPoints, 0);

    tempPath.reset();
    tempEdge.appendTo(cornerMatrices[index], tempPath);

    // An edge that overlaps either adjacent corner goes into cornerPath instead of path.
    if (edgeIntersectionEnabled && (hasIntersection(tempPath, index) || hasIntersection(tempPath, edgeIndex))) {

      // Cut the bounds rectangle out of the edge path
      tempPath.op(tempPath, edgePath, Path.Op.DIFFERENCE);


      tempPoints[0] = tempEdge.startX;
      tempPoints[1] = tempEdge.startY;
      cornerMatrices[index].mapPoints(tempPoints);

      // A separate moveTo gives each overlapping edge its own contour in cornerPath, starting at
      // this corner's end.
      cornerPath.moveTo(tempPoints[0], tempPoints[1]);
      tempEdge.appendTo(cornerMatrices[index], cornerPath);

    } else {
      tempEdge.appendTo(cornerMatrices[index], path);
    }

    if (shapeState != null) {
      updateCornerShadow(index, tempEdge, cornerMatrices[index], shapeState);
    }
  }

  /**
   * Appends the given corner's shape to boundsPath and intersects cornerPath with it. boundsPath is
   * replaced by that intersection; the passed path is left as it was.
   */
  public boolean hasIntersection(Path cornerPath, int cornerInsideEdgeIndex) {
    boundsPath.reset();
    // The tested corner is mapped with its own edge matrix, as it is in the main path.
    edges[cornerInsideEdgeIndex].appendTo(
        edgeMatrices[cornerInsideEdgeIndex], boundsPath);
    RectF bounds = new RectF();
    cornerPath.computeBounds(bounds, true);

    boundsPath.computeBounds(bounds, true);
    boundsPath.op(cornerPath, boundsPath, Path.Op.INTERSECT);

    // Bounds of what is left after intersecting with the corner path
    boundsPath.computeBounds(bounds, true);
    boolean intersects = !bounds.isEmpty();

    // Returns true exactly when the intersection of the edge with the tested corner has a
    // non-empty bounding rectangle.
    return intersects || (bounds.width() > 1 && bounds.height() > 1);
  }

  private void updateBottomEdgeShadow(
      int index,
      MutableShapePath edgeShapePath,
      Matrix transform,
      ShapeState shapeState) {
    // ShapeState.owner must be a ShadowOperationHolder, or this cast throws ClassCastException.
    ShadowOperationHolder holder = (ShadowOperationHolder) shapeState.owner;
    // Flags 0 to 3 belong to these corner entries; updateCornerShadow uses 4 to 7.
    holder.dirtyFlags.set(index, false);
    ShadowOperation[] bottomEdgeShadowOperation = holder.bottomEdgeShadows;
    // Adds a closing arc from the corner's current heading to its end angle before the operations
    // are copied.
    edgeShapePath.arcTo(edgeShapePath.endAngle);
    // The matrix and the operation list are copied, because edgeMatrices and the lists in edges
    // are reused by the next build.
    Matrix shadowTransform = new Matrix(transform);
    ArrayList shadowOperations = new ArrayList<>(edgeShapePath.shapeOperations);
    bottomEdgeShadowOperation[index] = new PathShadowOperation(shadowOperations, shadowTransform);
  }

  private void updateCornerShadow(
      int index, MutableShapePath cornerPath, Matrix transform, ShapeState shapeState) {
    ShadowOperationHolder holder = (ShadowOperationHolder) shapeState.owner;
    holder.dirtyFlags.set(index + 4, false);
    ShadowOperation[] shadowOperation = holder.cornerShadowOperation;
    cornerPath.arcTo(cornerPath.endAngle);
    Matrix shadowTransform = new Matrix(transform);
    ArrayList shadowOperations = new ArrayList<>(cornerPath.shapeOperations);
    shadowOperation[index] = new PathShadowOperation(shadowOperations, shadowTransform);
  }

  /**
   * Indexes follow the corner order of edges; any other index falls back to the top right.
   */
  private CornerTreatment getCornerTreatmentForIndex(int index, ShapeAppearanceModel model) {
    switch (index) {
      case 1:
        return model.bottomRightCorner;
      case 2:
        return model.bottomLeftCorner;
      case 3:
        return model.topLeftCorner;
      default:
        return model.topRightCorner;
    }
  }

  /**
   * Must keep the same index order as getCornerTreatmentForIndex so each corner gets its own size.
   */
  private CornerSize getCornerSizeForIndex(int index, ShapeAppearanceModel model) {
    switch (index) {
      case 1:
        return model.bottomRightCornerSize;
      case 2:
        return model.bottomLeftCornerSize;
      case 3:
        return model.topLeftCornerSize;
      default:
        return model.topRightCornerSize;
    }
  }

  private float getEdgeStartForCornerPath(
      int index, RectF bounds) {
    switch (index) {
      case 1:
        return this.getCornerRight(bounds);
      case 2:
        return this.getCornerLeft(bounds);
      case 3:
        return this.getCornerLeft(bounds);
      default:
        return this.getCornerRight(bounds);
    }
  }

  private float getEdgeEndForCornerPath(
      int index, RectF bounds) {
    switch (index) {
      case 1:
        return this.getCornerBottom(bounds);
      case 2:
        return this.getCornerBottom(bounds);
      case 3:
        return this.getCornerTop(bounds);
      default:
        return this.getCornerTop(bounds);
    }
  }

  private float getCornerTop(RectF bounds) {
    return bounds.top;
  }

  private float getCornerLeft(RectF bounds) {
    return bounds.left;
  }

  private float getCornerRight(RectF bounds) {
    return bounds.right;
  }

  private float getCornerBottom(RectF bounds) {
    return bounds.bottom;
  }
}
