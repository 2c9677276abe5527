/*
 * A single-method callback that receives one boolean value.
 */
package unnamed;

public interface BooleanCallback {
    void invoke(boolean value);
}
