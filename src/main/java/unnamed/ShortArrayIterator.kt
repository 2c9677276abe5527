package unnamed

/** An iterator over an array of shorts. */
class ShortArrayIterator(@JvmField val array: ShortArray) : ShortIterator() {
    @JvmField
    var index = 0
    override fun hasNext() = index < array.size
}
