/*
 * Wraps a single immutable boolean switch, set once at construction.
 */
package unnamed;

public class FeatureFlag {

    /**
     * is enable
     */
    public final boolean enabled;

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
