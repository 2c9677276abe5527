/*
 * Declares marker interfaces and a helper that runs an undelivered-element handler. The helper
 * returns null on success, and wraps any Throwable the handler raises in
 * UndeliveredElementException, returning it instead of throwing.
 */
package unnamed

interface ChannelEvent

interface ChannelOp

class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)

fun <E> callUndeliveredElementCatchingException(onUndeliveredElement: (E) -> Unit, element: E): UndeliveredElementException? =
    try {
        onUndeliveredElement(element)
        null
    } catch (e: Throwable) {
        UndeliveredElementException("Exception in undelivered element handler for $element", e)
    }
