/*
 * Callbacks for one ad; loaded and showed are optional, the rest required.
 */
package unnamed;

public interface AdEventListener {
    default void onAdLoaded() {
    }

    default void onAdShowed() {
    }

    void onClose();

    void onFail(String msg);

    void onAdClick();
}
