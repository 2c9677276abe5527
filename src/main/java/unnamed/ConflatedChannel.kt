/*
 * A channel that buffers at most one element. An offer hands the element straight to a waiting
 * receiver when the buffer is empty, and otherwise overwrites the stored element, so senders never
 * suspend. Offer, poll, select-poll and receiver registration all run under lock. Elements that
 * are overwritten or dropped on cancellation go to onUndeliveredElement, and any exception that
 * handler throws is rethrown to the caller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.*
import kotlinx.coroutines.selects.*

open class ConflatedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {
    @JvmField
    val lock = ReentrantLock()
    // EMPTY means nothing is buffered; any other value is the single pending element.
    @JvmField
    var value: Any? = EMPTY // guarded by lock

    final override val isBufferAlwaysEmpty: Boolean get() = false
    final override val isBufferEmpty: Boolean get() = value === EMPTY
    // The buffer is never reported full, so senders never wait for space.
    final override val isBufferAlwaysFull: Boolean get() = false
    final override val isBufferFull: Boolean get() = false

    // The buffered element is dropped under the lock, but the handler's exception is thrown only
    // after super has finished cancelling.
    override fun onCancelIdempotent(wasClosed: Boolean) {
        val undeliveredElementException = lock.withLock {
            replaceValue(EMPTY)
        }
        super.onCancelIdempotent(wasClosed)
        undeliveredElementException?.let { throw it }
    }

    // Guarded by lock
    @Suppress("UNCHECKED_CAST")
    fun replaceValue(newValue: Any?): UndeliveredElementException? {
        // The handler's exception is returned instead of thrown, so each caller picks when to
        // throw. Example: with value "a", replaceValue("b") passes "a" to the handler, then stores
        // "b".
        var representative: UndeliveredElementException? = null
        if (value !== EMPTY) {
            onUndeliveredElement?.let { onUndeliveredElement ->
                representative = callUndeliveredElementCatchingException(onUndeliveredElement, value as E)
            }
        }
        value = newValue
        return representative
    }

    override fun offerInternal(element: E): Any {
        // Hand the element to a waiting receiver while the buffer is empty
        var receive: ReceiveOrClosed<E>? = null
        lock.withLock {
            closedForSend?.let { return it }
            if (value === EMPTY) {
                while (true) {
                    // A null tryResumeReceive result means that receiver could not take the
                    // element, so the loop moves on to the next one.
                    val receiver = takeFirstReceiveOrPeekClosed() ?: break
                    if (receiver is Closed<*>) return receiver
                    if (receiver.tryResumeReceive(element, null) != null) {
                        receive = receiver
                        break
                    }
                }
            }
            if (receive == null) {
                // No receiver took the element, so it overwrites whatever was buffered.
                replaceValue(element)?.let { throw it }
                return OFFER_SUCCESS
            }
        }
        // Resume the receiver outside of the lock
        receive!!.completeResumeReceive(element)
        return receive!!.offerResult
    }

    override fun pollInternal(): Any? {
        lock.withLock {
            // An empty buffer yields the close token if closed, otherwise POLL_FAILED; either way
            // value ends up EMPTY.
            val result = if (value === EMPTY) closedForSend ?: POLL_FAILED else {
                value
            }
            value = EMPTY
            return result
        }
    }

    override fun enqueueReceiveInternal(receive: Receive<E>): Boolean {
        var result: Boolean
        // Uses the same lock as offerInternal, so a receiver's registration and an offer's check
        // of value and the receiver queue cannot interleave.
        lock.withLock {
            result = super.enqueueReceiveInternal(receive)
        }
        return result
    }

    override fun pollSelectInternal(select: SelectInstance<*>): Any? {
        lock.withLock {
            if (value === EMPTY) return closedForSend ?: POLL_FAILED
            // Try to select this clause
            if (!select.trySelect()) return ALREADY_SELECTED
            return value.also { value = EMPTY }
        }
    }

    override val bufferDebugString: String get() = "(value=$value)"
}
