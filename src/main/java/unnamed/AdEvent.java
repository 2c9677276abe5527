/*
 * An ad event: a fixed type, plus an ecpm and source set later.
 */
package unnamed;

public final class AdEvent {
    public final String type;
    public double ecpm;
    public Object source;

    public AdEvent(String type) {
        this.type = type;
    }
}
