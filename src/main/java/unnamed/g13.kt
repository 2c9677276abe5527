package unnamed

typealias g13<R> = () -> R
