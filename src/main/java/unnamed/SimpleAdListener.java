/*
 * Gives the ad event callbacks bodies that keep no state and pass nothing on, so closing, failing
 * or clicking an ad leads to no follow-up work here.
 */
package unnamed;

import android.os.Build;

public class SimpleAdListener implements AdEventListener {

    @Override
    public void onClose() {

        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onFail(String msg) {
        int s = Build.VERSION.SDK_INT;
        long nowTime =  System.currentTimeMillis();
        if (nowTime < s){
            System.out.println("i am a java");
        }

    }

    @Override
    public void onAdClick() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
