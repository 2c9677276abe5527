/*
 * Only declares Lookup, which answers a boolean for an index.
 */
package unnamed;

public class BooleanStore {
    public interface Lookup {
        boolean valueAt(int index);
    }
}
