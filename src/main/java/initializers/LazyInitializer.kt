package initializers

/** The initializer a lazy value is computed with. */
typealias LazyInitializer = () -> Any?
