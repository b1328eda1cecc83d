package mapping

/**
 * Maps each value of a LiveData to a list fixed when the transform is made: the value only tells
 * when the list is handed on again. Kind 2 hands on the More tab's settings menu entries each
 * time the signed-in state changes, kind 3 the start screen's topics each time the language is
 * set (its launch observer reads them as the topic list).
 */
class ListTransform(val kind: Int, private val list: List<*>) : (Any?) -> List<*> {
    override fun invoke(value: Any?): List<*> = list
}
