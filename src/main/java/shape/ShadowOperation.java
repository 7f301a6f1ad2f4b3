package shape;

/** The base of the operations recorded for drawing a shape's shadow. */
public abstract class ShadowOperation {
}
