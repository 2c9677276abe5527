/*
 * Exercises a conflated channel and a cancellation handler inside runBlocking on a single thread,
 * so each send or cancel has finished before the next line checks its effect.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelCopiesTest {
    @Test
    fun conflatedChannelKeepsOnlyTheLatestOfThreeSends() = runBlocking {
        val replaced = mutableListOf<Int>()
        // The callback receives each value that a newer send replaced: sending 1, 2 and 3 with no
        // receiver drops 1, then 2, and leaves only 3.
        val channel: Channel<Int> = ConflatedChannel<Int> { replaced.add(it) }
        channel.send(1)
        channel.send(2)
        channel.send(3)
        assertEquals(3, channel.receive())
        assertEquals(listOf(1, 2), replaced)
        assertTrue(channel.tryReceive().isFailure)
    }

    @Test
    fun conflatedChannelHandsASendToAWaitingReceiver() = runBlocking {
        val channel = ConflatedChannel<Int>(null)
        // UNDISPATCHED runs receive at once until it suspends on the empty channel, so the send
        // below finds a receiver already waiting.
        val received = async(start = CoroutineStart.UNDISPATCHED) { channel.receive() }
        channel.send(7)
        assertEquals(7, received.await())
    }

    @Test
    fun cancellingAContinuationDisposesItsHandle() = runBlocking {
        var disposed = false
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> { it.invokeOnCancellation(DisposeOnCancelHandler { disposed = true }) }
        }
        job.cancel()
        // This is checked with no yield, so the handler must run inside cancel itself.
        assertTrue(disposed)
    }
}
