/*
 * Static map from string keys to Boolean flags, shared by all callers.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FlagCache {
    public static final Map<String, Boolean> flags = new HashMap<>();
}
