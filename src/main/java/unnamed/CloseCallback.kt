package unnamed

typealias CloseCallback<P, R> = (P) -> R
