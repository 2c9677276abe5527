/*
 * An Observable that marks itself changed before each notify, so observers are always called.
 */
package unnamed;

import java.util.Observable;

public class AdObservable extends Observable {
    @Override
    public void notifyObservers(Object event) {
        setChanged();
        super.notifyObservers(event);
    }
}
