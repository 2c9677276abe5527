package unnamed

class DisposeOnCancelHandler(@JvmField val handle: DisposeHandle) : CancelHandler() {
    override fun invoke(cause: Throwable?) { handle.dispose() }
    override fun toString() = "DisposeOnCancel[$handle]"
}
