package mapping

/**
 * Pairs each value of a LiveData with a list fixed when the transform is made, one case per kind:
 * kind 2 the More tab's settings menu entries with the signed-in state, kind 3 the start screen's
 * topics with the chosen language. The value comes second: Pair(list, value).
 */
class ListTransform(val kind: Int, private val list: List<*>) : (Any?) -> Pair<List<*>, Any?> {
    override fun invoke(value: Any?): Pair<List<*>, Any?> = Pair(list, value)
}
