package unnamed;

import java.util.Comparator;

/** Sorts items by descending score. */
public final class DecoderInfoComparator implements Comparator {
   public final ScoreProvider helper;

    @Override
    public final int compare(Object o, Object t1) {
        ScoreProvider helper = this.helper;
        return helper.getScore(t1)- helper.getScore(o);
    }

    public DecoderInfoComparator( ScoreProvider helper) {
        this.helper  = helper;
    }
}
