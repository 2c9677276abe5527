/*
 * Ignores the item the RxJava stream emits and, on each emission, asks the view given at
 * construction to update itself.
 */
package unnamed;

import com.obraren.weather.view.GoldRedPacketView;

import io.reactivex.functions.Consumer;

public final class GoldRedPacketConsumer implements Consumer {
    public final GoldRedPacketView view;

    @Override
    public final void accept(Object it) {
        view.updateView();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public GoldRedPacketConsumer(GoldRedPacketView view) {
        this.view = view;
    }
}
