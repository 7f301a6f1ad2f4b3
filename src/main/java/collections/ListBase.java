/*
 * Abstract list base that adds no members to AbstractCollection.
 */
package collections;

import base.AbstractCollection;

public abstract class ListBase extends AbstractCollection {
}
