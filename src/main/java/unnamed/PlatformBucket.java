/*
 * Tests whether an ecpm falls inside a price gap, and groups a platform's strategy with its prices
 * in Entry.
 */
package unnamed;

public final class PlatformBucket {
    private PlatformBucket() {
    }

    public static boolean isWithinGap(double ecpm, double low, double high) {
        // The low end is included and the high end excluded: with a gap of 10 to 20, 10 falls
        // inside and 20 does not, so adjacent gaps never both match.
        return ecpm >= low && ecpm < high;
    }

    /** An ad platform's price strategy: its base price, its floor (0 for none) and its price gaps. */
    public static final class Entry {
        public final StrategyBean config;
        public final double baseEcpm;
        public final double maxEcpm;

        public Entry(StrategyBean config, double baseEcpm, double maxEcpm) {
            this.config = config;
            this.baseEcpm = baseEcpm;
            this.maxEcpm = maxEcpm;
        }
    }
}
