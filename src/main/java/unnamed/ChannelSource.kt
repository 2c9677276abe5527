package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi

interface ChannelSource : ChannelEvent, ChannelOp {
    fun offer(data: Any?): Boolean
    @ExperimentalCoroutinesApi
    fun cancelInternal()
    fun getSizeChannel(): ValueChannel<Int>
}
