/*
 * Combines ChannelEvent and ChannelOp, adding a Boolean offer call, internal cancellation and a
 * StateFlow of sizes.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

interface ChannelSource : ChannelEvent, ChannelOp {
    fun offer(data: Any?): Boolean
    @ExperimentalCoroutinesApi
    fun cancelInternal()
    fun getSizeChannel(): StateFlow<Int>
}
