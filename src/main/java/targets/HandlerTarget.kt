package targets

/** Where loaded artwork goes: the handler's owner and the index of the notification it is for. */
class HandlerTarget(@JvmField val owner: Any, @JvmField val index: Int)
