/*
 * A callback that takes one string and returns nothing.
 */
package unnamed;

public interface TextConsumer {
    void accept(String text);
}
