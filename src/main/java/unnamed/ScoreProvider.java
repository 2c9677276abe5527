/*
 * Gives an integer score for a value of type T.
 */
package unnamed;

public interface ScoreProvider<T> {
    int getScore(T t);
}
