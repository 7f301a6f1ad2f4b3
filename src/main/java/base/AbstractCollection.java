package base;

/** The abstract base of the collection helpers. */
public abstract class AbstractCollection {
}
