/*
 * owner is a plain Object; the test points it at a ShadowOperationHolder.
 */
package compat;

/** Carries the owner into which CornerPathBuilder records shadow operations. */
public final class ShapeState {
    public Object owner;
}
