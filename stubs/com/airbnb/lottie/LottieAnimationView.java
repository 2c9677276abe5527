// Stand-in for Lottie's LottieAnimationView: an ImageView that records the animation it was given and whether
// it plays; it draws no vector animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LottieAnimationView extends AppCompatImageView {
    private String animation;
    private boolean playing;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(String assetName) {
        animation = assetName;
    }

    /**
     * Loads nothing, whereas Lottie fetches the composition from this URL over the network.
     */
    public void setAnimationFromUrl(String url) {
        animation = url;
    }

    public void playAnimation() {
        playing = true;
    }

    public void cancelAnimation() {
        playing = false;
    }

    public boolean isAnimating() {
        return playing;
    }
}
