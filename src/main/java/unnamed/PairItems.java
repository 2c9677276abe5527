/*
 * A static list shared by all callers; itemAt reads from it and throws IndexOutOfBoundsException
 * for an index outside 0 to size minus one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PairItems {
    public static final List<Object> items = new ArrayList<>();

    private PairItems() {
    }

    public static Object itemAt(int index) {
        return items.get(index);
    }
}
