/*
 * Immutable holder of a list of price-gap details, each detail being a low and a high eCPM gap
 * stored as doubles.
 */
package unnamed;

import java.util.List;

public final class StrategyBean {
    /**
     * Stored as given, not copied, so a null list, or later changes by the caller, show through
     * the getter.
     */
    private final List<Detail> autoStrategyDetails;

    public StrategyBean(List<Detail> autoStrategyDetails) {
        this.autoStrategyDetails = autoStrategyDetails;
    }

    public List<Detail> getAutoStrategyDetails() {
        return autoStrategyDetails;
    }

    /** A price gap above the platform's base price. */
    public static final class Detail {
        /**
         * The constructor accepts any pair; low is not checked against high.
         */
        private final double ecpmGapLow;
        private final double ecpmGapHigh;

        public Detail(double ecpmGapLow, double ecpmGapHigh) {
            this.ecpmGapLow = ecpmGapLow;
            this.ecpmGapHigh = ecpmGapHigh;
        }

        public double getEcpmGapLow() {
            return ecpmGapLow;
        }

        public double getEcpmGapHigh() {
            return ecpmGapHigh;
        }
    }
}
