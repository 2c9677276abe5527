/*
 * Iterates a ShortArray in order, throwing NoSuchElementException past the end.
 */
package unnamed

/** An iterator over an array of shorts. */
class ShortArrayIterator(@JvmField val array: ShortArray) : ShortIterator() {
    @JvmField
    var index = 0
    override fun hasNext() = index < array.size
    override fun nextShort() = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Undoes the increment, so index stays at size. Example: size 2, index 2 moves to 3 before
        // the access fails, then back to 2.
        index--
        throw NoSuchElementException(e.message)
    }
}
