/*
 * Orders objects from highest to lowest score, as reported by the ScoreProvider it was built with.
 */
package unnamed;

import java.util.Comparator;

/** Sorts items by descending score. */
public final class DecoderInfoComparator implements Comparator {
   public final ScoreProvider helper;

    @Override
    public final int compare(Object first, Object second) {
        // Subtracting first from second puts higher scores first: scores 5 and 9 give 4, so the
        // item scoring 9 sorts ahead.
        return helper.getScore(second)- helper.getScore(first);
    }

    public DecoderInfoComparator( ScoreProvider helper) {
        this.helper  = helper;
    }
}
