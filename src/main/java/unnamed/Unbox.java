/*
 * Turns an object into a primitive long.
 */
package unnamed;

public interface Unbox {
    long unbox(Object value);
}
