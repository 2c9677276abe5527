package unnamed;

public interface AdEventListener {
    void onAdLoaded();

    void onAdShowed();

    void onClose();

    void onFail(String msg);

    void onAdClick();
}
