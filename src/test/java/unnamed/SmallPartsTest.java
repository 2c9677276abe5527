/*
 * Checks two small helpers: LongConverter reports Long as its Java type and gives long values back
 * unchanged from toLong and unbox, and ShortArrayIterator yields its array in order, then reports
 * no next element and throws NoSuchElementException on a further call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;
import org.junit.Test;

public class SmallPartsTest {
    @Test
    public void longConverterConvertsAndUnboxesLong() {
        assertEquals(Long.class, LongConverter.INSTANCE.getJavaType());
        assertEquals(42L, LongConverter.INSTANCE.toLong(42L, new ConversionContext()));
        assertEquals(-7L, LongConverter.INSTANCE.unbox(Long.valueOf(-7L)));
    }

    @Test
    public void shortArrayIteratorYieldsEveryElementInOrderThenStops() {
        ShortArrayIterator iterator = new ShortArrayIterator(new short[] {3, 1, 2});
        assertEquals(3, iterator.nextShort());
        assertEquals(1, iterator.nextShort());
        assertEquals(2, iterator.nextShort());
        assertFalse(iterator.hasNext());
        try {
            iterator.nextShort();
            // Reached only when nextShort returns instead of throwing, which fails the test.
            throw new AssertionError("no element was left");
        } catch (NoSuchElementException expected) {
            assertTrue(true);
        }
    }
}
