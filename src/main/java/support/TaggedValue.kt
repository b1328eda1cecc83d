package support

/** A value known only by its tag number. */
class TaggedValue(@JvmField val tag: Int)
