package unnamed;

/** Posted on EventBus when an interstitial ad closes. */
public class InsertAdClosedEvent {
}
