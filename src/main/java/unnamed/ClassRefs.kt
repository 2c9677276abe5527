package unnamed

object ClassRefs {
    @JvmStatic
    fun of(type: Class<*>): Any = type.kotlin
}
