package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.StateFlow

interface ChannelEvent

interface ChannelOp

typealias ValueChannel<T> = StateFlow<T>

typealias DisposeHandle = DisposableHandle

abstract class CancelHandler : (Throwable?) -> Unit

class Symbol(val symbol: String)

class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)

fun <E> callUndeliveredElementCatchingException(onUndeliveredElement: (E) -> Unit, element: E): UndeliveredElementException? =
    try {
        onUndeliveredElement(element)
        null
    } catch (e: Throwable) {
        UndeliveredElementException("Exception in undelivered element handler for $element", e)
    }
