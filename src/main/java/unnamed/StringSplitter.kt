package unnamed

object StringSplitter {
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean, mask: Int): CharSequence =
        text.replace(oldValue, newValue, ignoreCase)

    @JvmStatic
    fun contains(text: String, other: String, ignoreCase: Boolean, mask: Int): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun isEqual(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)
}
