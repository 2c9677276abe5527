/*
 * Exposes AppConfig.adEnabled to Java callers as a static isEnabled() call.
 */
package unnamed

object AdConfig {
    @JvmStatic
    fun isEnabled(): Boolean = AppConfig.adEnabled
}
