/*
 * A marker interface with no methods; implementing types only carry the tag.
 */
package unnamed;

public interface Immutable {
}
