/*
 * Holds a chain's strategy id, config id and load timeout, all fixed at construction; the timeout
 * is read as a field, the ids through getters.
 */
package unnamed;

public final class AdChainConfig {
    private final String strategyId;
    private final String configId;
    public final long loadTimeout;

    public AdChainConfig(String strategyId, String configId, long loadTimeout) {
        this.strategyId = strategyId;
        this.configId = configId;
        this.loadTimeout = loadTimeout;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public String getConfigId() {
        return configId;
    }
}
